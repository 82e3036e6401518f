// Stand-in for AppCompat ActionBarDrawerToggle.
package h;

import android.app.Activity;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class b_2 implements DrawerLayout.DrawerListener {
	public final a_2 a;
	public final DrawerLayout b;
	public final RotateDrawable c = new RotateDrawable();
	/** Open and close descriptions: none given. */
	public int d, e;
	public boolean f;

	public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
		a = new a_2(toolbar);
		b = drawerLayout;
		c.setDrawable(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
		c.setToDegrees(180);
		toolbar.setNavigationOnClickListener(v -> {
			if (DrawerLayout.m(b.e(Gravity.START))) {
				b.closeDrawer(Gravity.START);
			} else {
				b.openDrawer(Gravity.START);
			}
		});
	}

	public void d(float offset) {
		// Offset 0.5 gives level 5000, turning the icon 90 degrees; AppCompat instead morphs a
		// hamburger icon into an arrow.
		c.setLevel((int) (offset * 10000));
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		d(slideOffset);
	}
}
