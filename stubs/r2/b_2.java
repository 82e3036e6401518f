// Stand-in for a shrunk work execution listener.
package r2;

public interface b_2 {
	void e(y2.k_2 id, boolean needsReschedule);
}
