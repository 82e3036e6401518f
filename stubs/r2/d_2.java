// Stand-in for a shrunk work processor.
package r2;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
	public final Object k = new Object();
	public final List<b_2> j = new ArrayList<>();
}
