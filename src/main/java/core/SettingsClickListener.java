/*
 * One listener class serves every settings card, and its tag chooses the action at tap time. Two
 * cards and SafeModeClickListener share choose, which shows a single-choice dialog over a
 * preference stored as an index plus an offset and sets resultOk once a choice is made. The other
 * tags either leave the app through intents or close the screen through finishWithResult.
 */
package core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ump.UserMessagingPlatform;

import vr.development.pattern.wallpapers.hd.HelperActivity;
import vr.development.pattern.wallpapers.hd.R;

/**
 * The settings cards: 0 theme mode, 1 ad settings, 2 back, 3 share the app, 4 rate, 5 feedback,
 * 6 privacy policy, 7 grid columns.
 */
public final class SettingsClickListener implements View.OnClickListener {
	private final HelperActivity activity;
	private final int tag;

	public SettingsClickListener(HelperActivity activity, int tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void onClick(View view) {
		// Read once and used by the share and rate cards.
		String packageName = activity.getPackageName();
		switch (tag) {
			case 0:
				// Offset 0 stores Light as 0 and Dark as 1, the values ThemeInstaller reads.
				choose(activity, new String[] {"Light", "Dark"}, "themeMode", 0, null);
				return;
			case 1:
				// A non-null formError means the privacy options form failed, and its message is
				// shown as a short toast.
				UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
					if (formError != null) {
						Toast.makeText(activity, formError.a, Toast.LENGTH_SHORT).show();
					}
				});
				return;
			case 2:
				// Passes resultOk, which choose sets to true after any choice made on this screen.
				activity.finishWithResult(activity.resultOk);
				return;
			case 3:
				Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
						.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
				// The chooser lets the user pick which app to share through.
				activity.startActivity(Intent.createChooser(share, "Share app"));
				return;
			case 4:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
				return;
			case 5:
				activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email))));
				return;
			case 6:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
				return;
			default:
				// Every tag from 7 up comes here, and offset 2 maps the labels 2, 3 and 4 to
				// stored column counts 2, 3 and 4.
				choose(activity, new String[] {"2", "3", "4"}, "spanCount", 2, null);
		}
	}

	/**
	 * A choice among labels, stored in "sharedpref" under key as its index plus offset. The main
	 * screen must then be rebuilt, so leaving reports resultOk.
	 */
	static void choose(HelperActivity activity, String[] labels, String key, int offset, TextView label) {
		// checked is the stored value minus offset, and a missing key gives offset itself, so
		// index 0 is preselected; a stored spanCount of 4 preselects index 2.
		int checked = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).getInt(key, offset) - offset;
		new AlertDialog.Builder(activity).setSingleChoiceItems(labels, checked, (dialog, which) -> {
			// Adding offset back undoes the subtraction above, so picking index 1 for spanCount
			// stores 3.
			activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putInt(key, which + offset).apply();
			if (label != null) {
				label.setText(labels[which]);
			}
			activity.resultOk = true;
			// Dismissing on selection means a single tap both chooses and closes the dialog.
			dialog.dismiss();
		}).show();
	}
}
