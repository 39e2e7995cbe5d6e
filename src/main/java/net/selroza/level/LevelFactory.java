/*
 * Loads a level file from the lvl/ assets folder and turns each of its fish elements into a Fish
 * entity, which it attaches to a parent and adds to a caller's list. createLevel registers two SAX
 * handlers with an AndEngine LevelLoader: one copies the level element's loop attribute into the
 * static isLoop, the other builds each fish. The static level index is shared between calls. A
 * call with trans false picks a new random index; a call with trans true keeps the previous index,
 * so it loads the same file mirrored.
 */
package net.selroza.level;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import net.selroza.Fisher;
import net.selroza.fish.Fish;
import net.selroza.fish.FishFactory;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.level.LevelLoader.IEntityLoader;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

public class LevelFactory {
	
	
	public static final int MAX_LEVEL=2;
	public static boolean isLoop = true;
	public static int level = 0;

	private static final String TAG_ENTITY = "fish";

	private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
	private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";

	private static final String TAG_ENTITY_ATTRIBUTE_TYPE = "type";
	
	private static final String TAG_ENTITY_ATTRIBUTE_ANGLE = "angle";

	public static void createLevel(Context context,final IEntity parent,final TiledTextureRegion[] fishttr,final boolean trans,final ArrayList<Fish> fisharr)
	{
		LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("lvl/");

		levelLoader.registerEntityLoader(LevelConstants.TAG_LEVEL,
				new IEntityLoader() {
					@Override
					public void onLoadEntity(String pEntityName,
							Attributes pAttributes) {
							// The attribute defaults to true when the level element lacks it.
							isLoop = SAXUtils.getBooleanAttribute(
									pAttributes,
									LevelConstants.TAG_LEVEL_ATTRIBUTE_LOOP,
									true);
					}
				});
		levelLoader.registerEntityLoader(TAG_ENTITY, new IEntityLoader() {
			@Override
			public void onLoadEntity(final String pEntityName,
					final Attributes pAttributes) {
				// A missing x, y, type or angle attribute throws, which stops parsing.
				int x = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_X);
				int y = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_Y);
				int type = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_TYPE);
				int angle = SAXUtils.getIntAttributeOrThrow(pAttributes,
						TAG_ENTITY_ATTRIBUTE_ANGLE);
				
				// 镜像关卡：水平翻转位置并反转方向
				if (trans) {
					// Mirroring flips both direction and position: an angle of 0 becomes 180, and
					// x becomes its distance from the right edge.
					angle += 180;
					x = Fisher.CAMERA_WIDTH - x;
				}
				
				// The file's y is an offset from the screen's vertical centre, not an absolute
				// coordinate.
				Fish fs = FishFactory.createFish(type, x, Fisher.CAMERA_HEIGHT/2+y, angle, fishttr);
				fs.isLevel = true;
				parent.attachChild(fs);
				fisharr.add(fs);
			}
		});
		try {
			
			// Only non-mirrored loads pick a new index, using an inclusive range of 0 to
			// MAX_LEVEL.
			if(!trans)
				level = MathUtils.random(0, MAX_LEVEL);
			levelLoader.loadLevelFromAsset(context, "level"+level+".lvl");
		} catch (final IOException e) {
			// The failure is only logged, so the list keeps any fish added before the error.
			Debug.e(e);
		}
	}

}
