// Stand-in for a shrunk future resolver.
package u;

public interface j_2 {
	Object q(i completer);
}
