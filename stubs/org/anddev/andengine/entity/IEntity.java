package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine's IEntity (org.anddev.andengine, GLES1), written for this project: a node
 * of the scene tree with a place, children, update handlers and modifiers. Nothing is drawn.
 */
public interface IEntity {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setScaleCenter(float pScaleCenterX, float pScaleCenterY);

	void setAlpha(float pAlpha);

	IEntity getParent();

	void setParent(IEntity pEntity);

	void attachChild(IEntity pEntity);

	/** Returns whether the entity was a child of this one. */
	boolean detachChild(IEntity pEntity);

	void detachChildren();

	IEntity getChild(int pIndex);

	IEntity getLastChild();

	void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	void onUpdate(float pSecondsElapsed);

	float[] convertLocalToSceneCoordinates(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
