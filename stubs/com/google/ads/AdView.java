// Stand-in for the AdView class of the old Google AdMob SDK, which no registry serves: it shows no
// ad and makes no network call.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** An empty view that takes up the space of its ad size. */
public class AdView extends View {

	private final AdSize adSize;

	/**
	 * adUnitId is ignored here, unlike the SDK view, which uses it for its ad requests.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	/** No ad is loaded. */
	public void loadAd(AdRequest adRequest) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.getWidth() * density + 0.5f), (int) (adSize.getHeight() * density + 0.5f));
	}
}
