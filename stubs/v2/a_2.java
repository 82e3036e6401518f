// Stand-in for a shrunk constraint controller.
package v2;

public interface a_2 {
	void a(Object constraint);
}
