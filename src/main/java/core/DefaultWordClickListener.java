/*
 * On tap, shows a dialog with a text field, and OK stores the trimmed word under DefaultWord in
 * the sharedpref preferences and shows it in the label. Dismissing the dialog, or a word that is
 * empty after trimming, leaves both the stored value and the label unchanged.
 */
package core;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vr.development.pattern.wallpapers.hd.HelperActivity;

/** Asks for the default search word; an empty word is not kept. */
public final class DefaultWordClickListener implements View.OnClickListener {
	private final HelperActivity activity;
	private final TextView label;

	public DefaultWordClickListener(HelperActivity activity, TextView label) {
		this.activity = activity;
		this.label = label;
	}

	@Override
	public void onClick(View view) {
		EditText input = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Default search").setView(input)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					// Trimming comes first, so a word made only of spaces counts as empty.
					String word = input.getText().toString().trim();
					if (!word.isEmpty()) {
						// apply writes in the background, so the label updates without waiting for
						// the disk.
						activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putString("DefaultWord", word).apply();
						label.setText("Choose the default search. (current: " + word + ")");
					}
				}).show();
	}
}
