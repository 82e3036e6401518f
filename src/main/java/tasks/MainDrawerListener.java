/*
 * When the viewer dialog opened on the main screen is dismissed, closes the MainActivity drawer on
 * the start edge.
 */
package tasks;

import android.content.DialogInterface;
import android.view.Gravity;

import vr.development.pattern.wallpapers.hd.MainActivity;

/** The viewer closed on the main screen: the drawer closes too. */
public final class MainDrawerListener implements DialogInterface.OnDismissListener {
	private final MainActivity activity;

	public MainDrawerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Gravity.START follows the layout direction, so this is the left drawer in left-to-right
		// layouts and the right drawer in right-to-left ones.
		activity.drawerLayout.closeDrawer(Gravity.START);
	}
}
