// Stand-in for AppCompat toolbar delegate of a drawer toggle.
package h;

import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;

public final class a_2 {
	public final Toolbar toolbar;

	public a_2(Toolbar toolbar) {
		this.toolbar = toolbar;
	}

	public boolean i() {
		return true;
	}

	public void q(Drawable indicator, int descriptionRes) {
		toolbar.setNavigationIcon(indicator);
		toolbar.setNavigationContentDescription(descriptionRes);
	}
}
