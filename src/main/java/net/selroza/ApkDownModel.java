/*
 * Serializable record of a downloadable package's name, URLs and id, with a random priority from 0
 * to 99.
 */
package net.selroza;

import java.io.Serializable;
import java.util.Random;

public class ApkDownModel implements Serializable {

	private static final long serialVersionUID = 2072893447591548402L;
	public String name;
	public String url;
	public String iconUrl;
	public String id;
	public int priority = new Random().nextInt(100);

}
