// Stand-in for a shrunk app handle of a DI container.
package j8;

public interface g_2 {
	String c();
}
