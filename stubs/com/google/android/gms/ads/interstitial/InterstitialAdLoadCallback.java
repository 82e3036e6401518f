// Stand-in for Mobile Ads interstitial load callback.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
	public abstract void onAdLoaded(InterstitialAd ad);
}
