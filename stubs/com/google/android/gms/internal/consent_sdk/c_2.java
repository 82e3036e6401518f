// Stand-in for consent SDK singleton.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class c_2 {
	private static c_2 instance;
	public final d7_2 h = new d7_2();

	public static synchronized c_2 c(Context context) {
		if (instance == null) {
			instance = new c_2();
		}
		return instance;
	}
}
