// Stand-in for consent SDK information: ads allowed, status 2.
package com.google.android.gms.internal.consent_sdk;

public final class a3_2 {
	/** 1 unknown, 2 not required, 3 required. */
	public int privacyOptionsRequirementStatus = 2;

	public boolean a() {
		return true;
	}

	public int b() {
		return privacyOptionsRequirementStatus;
	}
}
