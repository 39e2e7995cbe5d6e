package org.anddev.andengine.util;

import org.xml.sax.Attributes;

/**
 * Stand-in for AndEngine's SAXUtils (org.anddev.andengine, GLES1), written for this project.
 */
public class SAXUtils {

	public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = pAttributes.getValue(pAttributeName);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
		}
		return Integer.parseInt(value);
	}

	public static boolean getBooleanAttribute(final Attributes pAttributes, final String pAttributeName,
			final boolean pDefaultValue) {
		final String value = pAttributes.getValue(pAttributeName);
		return value == null ? pDefaultValue : Boolean.parseBoolean(value);
	}
}
