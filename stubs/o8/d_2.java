// Stand-in for a shrunk DI component factory.
package o8;

public interface d_2 {
	Object f(m4.a_2 container);
}
