// Stand-in for a shrunk database open helper.
package g2;

import android.content.Context;

public class i implements f2.c_2 {
	public i(Context context, String name, a5.a_2 callback, boolean noBackup, boolean multiInstance) {
	}
}
