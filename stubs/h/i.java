// Stand-in for AppCompatActivity.
package h;

import android.app.FragmentManager;

public class i extends app.callbacks.m_2 {
	private a0_2 delegate;

	public final Object k() {
		if (delegate == null) {
			delegate = new a0_2(this);
		}
		return delegate;
	}

	public final FragmentManager l() {
		return getFragmentManager();
	}
}
