/*
 * On tap, opens the shared choice dialog for safeModeId over the given labels at offset 0, so
 * label index i is stored as i and the chosen text appears in the label.
 */
package core;

import android.view.View;
import android.widget.TextView;

import vr.development.pattern.wallpapers.hd.HelperActivity;

public final class SafeModeClickListener implements View.OnClickListener {
	private final HelperActivity activity;
	private final String[] modes;
	private final TextView label;

	/** The stored safeModeId is read again on each tap, so modeId is not kept. */
	public SafeModeClickListener(HelperActivity activity, String[] modes, int modeId, TextView label) {
		this.activity = activity;
		this.modes = modes;
		this.label = label;
	}

	@Override
	public void onClick(View view) {
		// MainPagerAdapter turns safe search on only when the stored value is 1.
		SettingsClickListener.choose(activity, modes, "safeModeId", 0, label);
	}
}
