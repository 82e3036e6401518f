// Stand-in for consent SDK forms: none needed, no error.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
	public static void loadAndShowConsentFormIfRequired(Activity activity, f8.c_2 listener) {
		listener.a(null);
	}

	public static void showPrivacyOptionsForm(Activity activity, f8.c_2 listener) {
		listener.a(null);
	}
}
