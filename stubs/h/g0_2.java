// Stand-in for AppCompat toolbar action bar.
package h;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;

public final class g0_2 extends z4.a_2 {
	public final Toolbar d;

	public g0_2(Toolbar toolbar, CharSequence title, a0_2.Callback callback) {
		d = toolbar;
		// Unlike AppCompat, this stub also calls the framework Activity.setActionBar.
		toolbar.setTitle(title);
		((Activity) toolbar.getContext()).setActionBar(toolbar);
	}
}
