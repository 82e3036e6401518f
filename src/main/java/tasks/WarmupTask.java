/*
 * With tag 1, opens the favourites database once and then closes it, and any other tag does
 * nothing.
 */
package tasks;

import android.content.Context;

import core.FavoriteStore;

/** Tag 1 opens the favourites database, so the first screen finds it ready. */
public final class WarmupTask implements Runnable {
	private final int tag;
	private final Context context;

	public WarmupTask(int tag, Context context) {
		this.tag = tag;
		this.context = context;
	}

	@Override
	public void run() {
		if (tag == 1) {
			FavoriteStore store = new FavoriteStore(context);
			// getWritableDatabase is the call that creates the file and runs onCreate on first
			// use, and close releases the connection, since nothing else holds this helper.
			store.getWritableDatabase();
			store.close();
		}
	}
}
