/*
 * String keys for the level file's XML: the level element and its attributes.
 */
package net.selroza.level;

public abstract interface LevelConstants {
	
	/*这是标签,而且属性名字为level */
	public static final String TAG_LEVEL = "level";

	/*loog属性，代表是否循环*/
	public static final String TAG_LEVEL_ATTRIBUTE_LOOP = "loog";

	public static final String TAG_LEVEL_ATTRIBUTE_TYPE = "type";
}
