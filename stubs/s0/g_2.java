// Stand-in for a shrunk insets dispatcher.
package s0;

import java.util.ArrayList;

public class g_2 {
	public final ArrayList b = new ArrayList();
	public h0.d_2 c, d;
}
