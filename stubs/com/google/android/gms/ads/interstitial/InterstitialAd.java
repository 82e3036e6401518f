// Stand-in for Mobile Ads interstitial, no network: loads and ends at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
	private FullScreenContentCallback callback;

	/**
	 * Ignores its ad unit and request and never fails, unlike Mobile Ads.
	 */
	public static void load(Context context, String adUnitId, b5.h_2 request, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
		callback = contentCallback;
	}

	public void show(Activity activity) {
		callback.onAdDismissedFullScreenContent();
	}
}
