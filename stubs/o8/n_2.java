// Stand-in for a shrunk set provider.
package o8;

import java.util.HashSet;
import java.util.Set;

public final class n_2 {
	public final Set<t8.a_2> a = new HashSet<>();
	public Set<Object> b;
}
