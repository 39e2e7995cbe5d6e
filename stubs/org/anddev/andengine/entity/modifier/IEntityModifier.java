package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Stand-in for AndEngine's IEntityModifier (org.anddev.andengine, GLES1), written for this
 * project.
 */
public interface IEntityModifier extends IModifier<IEntity> {

	public interface IEntityModifierListener {
		void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem);
	}
}
