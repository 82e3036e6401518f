// Stand-in for AppCompat delegate.
package h;

import android.app.Activity;

public final class a0_2 {
	public static final class Callback {
		public Object v;
	}

	public final Object D;
	public z4.a_2 I;
	public Object J;
	public final CharSequence K;
	public final Callback G = new Callback();

	public a0_2(Activity activity) {
		D = activity;
		K = activity.getTitle();
	}

	/** Installs the decor; the host window already has it. */
	public void B() {
	}

	public void b() {
		((Activity) D).invalidateOptionsMenu();
	}
}
