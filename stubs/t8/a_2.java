// Stand-in for a shrunk provider.
package t8;

public interface a_2 {
	Object get();
}
