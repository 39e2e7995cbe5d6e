package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's IEntity (org.anddev.andengine, GLES1), written for this project: a node
 * of the scene tree with a place, children and update handlers. Nothing is drawn.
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

	IEntity getChild(int pIndex);

	void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	void onUpdate(float pSecondsElapsed);

	float[] convertLocalToSceneCoordinates(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
