// Stand-in for a shrunk lifecycle observer.
package app.callbacks;

public final class f {
	public f(c0_2 owner, m_2 activity) {
	}
}
