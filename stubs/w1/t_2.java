// Stand-in for a shrunk serial executor.
package w1;

public interface t_2 {
	void a();
}
