// Stand-in for AppCompat Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform Toolbar; AppCompat's extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Back would collapse an expanded action view; this toolbar has none. */
	public void setBackInvokedCallbackEnabled(boolean enabled) {
	}
}
