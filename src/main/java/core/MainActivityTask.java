/*
 * A Runnable that carries out one of three MainActivity steps chosen by tag; any tag from 2 up
 * initialises the Mobile Ads SDK.
 */
package core;

import app.callbacks.TaggedDispatcher;

import com.google.android.gms.ads.MobileAds;

import vr.development.pattern.wallpapers.hd.MainActivity;

/** Tag 0 ends the back-to-exit window, 1 gathers consent, 2 starts the ad SDK. */
public final class MainActivityTask implements Runnable {
	private final MainActivity activity;
	private final int tag;

	public MainActivityTask(MainActivity activity, int tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void run() {
		switch (tag) {
			case 0:
				activity.exitPressed = false;
				return;
			case 1:
				activity.consentManager = new ConsentManager(activity);
				// The new ConsentManager is stored on the activity before gathering starts, so the
				// activity keeps the consent information after this task ends.
				activity.consentManager.gatherConsent(activity, new TaggedDispatcher(0, new TaggedDispatcher(0, activity)));
				return;
			default:
				MobileAds.initialize(activity);
		}
	}
}
