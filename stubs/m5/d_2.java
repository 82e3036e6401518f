// Stand-in for Mobile Ads inline banner height.
package m5;

import android.content.Context;
import android.util.DisplayMetrics;

public final class d_2 {
	/**
	 * The orientation argument is ignored; the current screen height is always used.
	 */
	public static int n(Context context, int orientation) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int heightDp = (int) (metrics.heightPixels / metrics.density);
		return heightDp <= 0 ? -1 : Math.min(90, Math.max(50, heightDp * 15 / 100));
	}
}
