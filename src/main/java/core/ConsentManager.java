/*
 * Builds the consent information object when constructed and hands consent gathering to the User
 * Messaging Platform, which loads the consent form and shows it only when it is required.
 */
package core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.ump.UserMessagingPlatform;

/** The app's consent manager. */
public final class ConsentManager {
	public final a3_2 consentInformation;

	public ConsentManager(Context context) {
		consentInformation = (a3_2) c_2.c(context).h.c();
	}

	public void gatherConsent(Activity activity, f8.c_2 listener) {
		// The listener is passed to the platform as the callback for when the form flow ends.
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
	}
}
