/*
 * Routes several unrelated callback interfaces through one object whose target field is cast to
 * whatever each callback needs, so a mismatched target fails with ClassCastException only when
 * that callback fires. The tag is read only in f, where 3 returns the target itself and any other
 * value builds an s8.c_2. The consent callback a expects the target to be another TaggedDispatcher
 * whose own target is the MainActivity, so it forwards one level before handleConsentUpdate casts.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.nr0;

import ia.d1_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import p0.m1_2;
import p0.p1_2;

import vr.development.pattern.wallpapers.hd.MainActivity;

/**
 * {@code TaggedDispatcher} holds a tag and a target object and implements several small callbacks on them.
 */
public final class TaggedDispatcher implements u.j_2, o8.d_2, f2.b_2, p0.o_2, f8.c_2 {

	/** Selects which callback this instance performs. */
	public final int tag;
	
	/** The object the callback works on. */
	public final Object target;

	public TaggedDispatcher(int tag, Object target) {
		this.tag = tag;
		this.target = target;
	}

	@Override
	public void a(f8.e_2 formError) {
		TaggedDispatcher dispatcher = (TaggedDispatcher) this.target;
		dispatcher.handleConsentUpdate(formError);
	}
	
	/**
	 * Logs a non-null error as "b: a", starts ads when consentInformation.a() is true and rebuilds
	 * the options menu when b() returns 3; both checks still run after an error is logged.
	 */
	public void handleConsentUpdate(f8.e_2 consentError) {
		MainActivity activity = (MainActivity) this.target;
        if (consentError != null) {
            Log.w("MyActivity", consentError.b + ": " + consentError.a);
        }
        if (activity.consentManager.consentInformation.a()) {
            activity.initAds();
        }

        if (activity.consentManager.consentInformation.b() == 3) {
            activity.invalidateOptionsMenu();
        }
	}

    @Override
    public f2.c_2 d(nr0 configuration) {
    	Context context = (Context) target;
        String name = (String) configuration.x;
        a5.a_2 callback = (a5.a_2) configuration.y;
        z9.g_2.e(callback, "callback");
        // A null or empty name is rejected before the g2.i helper is created.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }

        return new g2.i(context, name, callback, true, true);
    }

	@Override
	public p1_2 e(View view, p1_2 windowInsets) {
		s0.g_2 instance = (s0.g_2) target;
		ArrayList listeners = instance.b;
		m1_2 a = windowInsets.a;
		h0.d_2 insets = h0.d_2.b(a.f(519), a.f(64));
		h0.d_2 stableInsets = h0.d_2.b(a.g(519), a.g(64));
		// Listeners are touched only when either inset pair differs from the cached c and d; the
		// cache is replaced before the loop so later comparisons use the new values.
		boolean doVisibleSideUpdate = !insets.equals(instance.c) || !stableInsets.equals(instance.d);
		if (doVisibleSideUpdate) {
			instance.c = insets;
			instance.d = stableInsets;
			int size = listeners.size();
			// Each listener gets both inset values assigned before its c() is called, walking from
			// the last index to the first.
			for (int i = size - 1; i >= 0; i--) {
				s0.c_2 listener = (s0.c_2) listeners.get(i);
				listener.c = insets;
				listener.d = stableInsets;
				listener.c();
			}
		}
		// The insets are passed back unchanged whether or not anything was updated.
		return windowInsets;
	}
	
	@Override
	public Object f(m4.a_2 container) {
		switch (tag) {
		case 3: 
			return target;
			
		default:
			final o8.q_2 ref = (o8.q_2) target;
			return	new s8.c_2(
						(Context) container.a(Context.class),
						((j8.g_2) container.a(j8.g_2.class)).c(),
						container.b(o8.q_2.a(s8.d_2.class)),
						container.f(a9.c_2.class),
						(Executor) container.e(ref)
					);
		}
	}

	@Override
	public Object q(u.i completer) {
		d1_2 deferred = (ia.a0_2) target;
		o1.a_2 handler = new o1.a_2(0, completer, deferred);
		// Registers a handler that wraps both the completer and the target, then returns a fixed
		// string rather than a computed result.
		deferred.J(true, new ia.j_2(2, handler));
		return "Deferred.asListenableFuture";
	}
	
	
}
