package net.selroza;

public class StringUtil {

	/** True when s is null or the empty string. */
	public static boolean isEmpty(String s) {
		// A string of spaces is not empty here.
		return s == null || s.length() == 0;
	}
}
