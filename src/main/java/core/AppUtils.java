/*
 * Static helpers used by the grids and the ad code: a fixed ten-colour placeholder palette, a
 * connectivity check, and the ad spacing read from the ad_interval integer resource.
 */
package core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vr.development.pattern.wallpapers.hd.R;

/** The app's helpers: placeholder palette, network check and ad interval. */
public final class AppUtils {
	private static final int[] PALETTE = {0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB,
			0xFF64B5F6, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D};

	/** Colour k, 1 to 10, of the placeholder palette. */
	public static int paletteColor(int k) {
		// A k outside 1 to 10 throws ArrayIndexOutOfBoundsException; callers pass i % 10 + 1, so
		// hit 12 gets colour 3.
		return PALETTE[k - 1];
	}

	public static boolean isOnline(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return network != null && network.isConnected();
	}

	public static int adInterval(Context context) {
		return context.getResources().getInteger(R.integer.ad_interval);
	}
}
