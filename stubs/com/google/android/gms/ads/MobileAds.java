// Stand-in for Mobile Ads SDK entry, no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	public static boolean initialized;

	public static void b(b5.p_2 configuration) {
	}

	/**
	 * Only sets a flag; the real initialize starts the Mobile Ads SDK.
	 */
	public static void initialize(Context context) {
		initialized = true;
	}
}
