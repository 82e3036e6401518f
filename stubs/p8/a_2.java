// Stand-in for a shrunk thread factory.
package p8;

import android.os.StrictMode;

public final class a_2 {
	public int c;
	public StrictMode.ThreadPolicy d;
}
