/*
 * A Runnable meant to be posted for later that either restarts ad loading from a slot over the
 * activity's items or scrolls the activity's RecyclerView, chosen by tag.
 */
package core;

import vr.development.pattern.wallpapers.hd.HelperActivity;

/** Tag 0 loads the ads from a slot on; tag 1 scrolls the favourites to a position. */
public final class DelayedScrollTask implements Runnable {
	private final HelperActivity activity;
	private final int position, tag;

	public DelayedScrollTask(HelperActivity activity, int position, int tag) {
		this.activity = activity;
		this.position = position;
		this.tag = tag;
	}

	@Override
	public void run() {
		if (tag == 0) {
			activity.loadAdsFrom(position, activity.items);
		} else {
			// Any tag other than 0 scrolls, and position is an adapter index.
			activity.recyclerView.scrollToPosition(position);
		}
	}
}
