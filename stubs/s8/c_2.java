// Stand-in for a shrunk DI component.
package s8;

import android.content.Context;
import java.util.concurrent.Executor;

public final class c_2 {
	public c_2(Context context, String key, Object first, Object second, Executor executor) {
	}
}
