// Stand-in for a shrunk DI container.
package m4;

public interface a_2 {
	Object a(Class type);

	Object b(o8.q_2 qualified);

	Object e(o8.q_2 qualified);

	Object f(Class type);
}
