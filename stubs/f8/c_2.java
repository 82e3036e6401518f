// Stand-in for consent SDK form-dismissed listener.
package f8;

public interface c_2 {
	void a(e_2 formError);
}
