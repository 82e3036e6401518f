// Stand-in for a shrunk resolvable future.
package u;

public interface h_2 {
	void j(Object value);

	void k(Throwable error);
}
