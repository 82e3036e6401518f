// Stand-in for Mobile Ads full-screen callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public abstract void onAdDismissedFullScreenContent();
}
