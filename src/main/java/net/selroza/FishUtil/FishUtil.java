/*
 * Static helpers that give every animation frame a fixed duration, map the device language to a
 * path prefix, and turn experience into a level and progress using the ascending thresholds in
 * IInfoData.lvArr.
 */
package net.selroza.FishUtil;

import java.util.Locale;

import net.selroza.IInfoData;

public class FishUtil {
	public static long[] getDurByFrames(int[] frames) {
		long[] dur = new long[frames.length];
		for (int i = 0; i < dur.length; i++) {
			// Every frame lasts 200 ms, so a frame list of length n plays for n*200 ms.
			dur[i] = 200;
		}
		return dur;
	}
	
	public static String getLan() {
		String lan=Locale.getDefault().getLanguage()+"/";
		// Only these five languages get a prefix such as "ja/"; any other locale gets an empty
		// prefix.
		if(!lan.equals("ja/")&&!lan.equals("de/")&&!lan.equals("ko/")&&!lan.equals("fr/")&&!lan.equals("pt/")){
			lan="";
		}
		return lan;
	}
	
	public static int getLevelByExp(int exp) {
		int lv = IInfoData.lvArr.length;
		for (int i = 0; i < IInfoData.lvArr.length; i++) {
			if (exp < IInfoData.lvArr[i]) {
				// Levels are one-based: exp below lvArr[0] gives 1, and exp at or above every
				// threshold gives lvArr.length.
				lv = i+1;
				break;
			}
		}
		return lv;
	}
	
	public static float getLevelLen(int exp) {
		float lv = 1;
		for (int i = 0; i < IInfoData.lvArr.length; i++) {
			if (exp < IInfoData.lvArr[i]) {
				if(i==0){
					lv = (float)exp / (float)IInfoData.lvArr[i];
				}else{
					// Fraction of the way between the previous and next thresholds, e.g.
					// thresholds 100 and 300 with exp 200 give 0.5; past the last threshold the
					// result stays 1.
					lv = ((float)exp-(float)IInfoData.lvArr[i-1]) / ((float)IInfoData.lvArr[i]-(float)IInfoData.lvArr[i-1]);
				}
				break;
			}
		}
		return lv;
	}
}
