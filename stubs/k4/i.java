// Stand-in for a shrunk work scheduler.
package k4;

public interface i {
	void D(r2.j_2 token, int reason);
}
