/*
 * Sets the activity's theme from the int stored as themeMode in the sharedpref preferences, and
 * must run before the activity inflates its views, since setTheme only affects views made after
 * it.
 */
package app.callbacks;

import android.app.Activity;

/** Sets the light or dark theme stored as "themeMode" (0 light, 1 dark). */
public final class ThemeInstaller {

	public static void apply(Activity activity) {
		int mode = activity.getSharedPreferences("sharedpref", Activity.MODE_PRIVATE).getInt("themeMode", 0);
		// Any value other than 1, including the default 0 for a missing key, gives the light
		// theme.
		activity.setTheme(mode == 1 ? android.R.style.Theme_Material_NoActionBar : android.R.style.Theme_Material_Light_NoActionBar);
	}
}
