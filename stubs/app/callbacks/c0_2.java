// Stand-in for a shrunk lifecycle registry.
package app.callbacks;

import java.util.ArrayList;

public class c0_2 {
	public final ArrayList<Object> observers = new ArrayList<>();

	public void a(Object observer) {
		observers.add(observer);
	}
}
