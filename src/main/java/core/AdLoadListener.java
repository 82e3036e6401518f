/*
 * Chains ad loading along the item list: when one slot's ad finishes loading, it asks the
 * HelperActivity to load from the slot one ad interval further on, so the slots fill one after
 * another rather than all at once.
 */
package core;

import com.google.android.gms.ads.AdListener;

import java.util.List;

import vr.development.pattern.wallpapers.hd.HelperActivity;

/** When one ad slot has its ad, the next slot loads. */
public final class AdLoadListener extends AdListener {
	private final HelperActivity activity;
	private final int index;
	private final List items;

	/** The tag is the shrunk listener's case; this app has only one. */
	public AdLoadListener(HelperActivity activity, int index, List items, int tag) {
		this.activity = activity;
		this.index = index;
		this.items = items;
	}

	@Override
	public void onAdLoaded() {
		// With an interval of 5 and index 3, the next load starts at slot 8.
		activity.loadAdsFrom(index + AppUtils.adInterval(activity), items);
	}
}
