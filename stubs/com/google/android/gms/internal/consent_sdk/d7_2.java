// Stand-in for consent SDK information provider.
package com.google.android.gms.internal.consent_sdk;

public final class d7_2 {
	private final a3_2 information = new a3_2();

	public Object c() {
		return information;
	}
}
