// Stand-in for a shrunk coroutine job.
package ia;

public interface d1_2 {
	void J(boolean onCancelling, j_2 handler);
}
