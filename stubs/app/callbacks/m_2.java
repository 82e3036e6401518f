// Stand-in for AndroidX ComponentActivity.
package app.callbacks;

import android.app.Activity;

public class m_2 extends Activity {
	public final c0_2 u = new c0_2();
}
