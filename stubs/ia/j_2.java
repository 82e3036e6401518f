// Stand-in for a shrunk job completion handler.
package ia;

public final class j_2 {
	public j_2(int tag, Object handler) {
	}
}
