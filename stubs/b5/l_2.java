// Stand-in for Mobile Ads banner, no network: a load shows a placeholder.
package b5;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;

public abstract class l_2 extends FrameLayout {
	private i adSize;
	private String adUnitId;
	private AdListener listener;

	public l_2(Context context) {
		super(context);
	}

	public void setAdSize(i size) {
		adSize = size;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * Unlike Mobile Ads, which calls onAdLoaded later once its network load finishes, this calls
	 * it before b returns.
	 */
	public void b(h_2 request) {
		TextView placeholder = new TextView(getContext());
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(Color.LTGRAY);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setContentDescription(adUnitId);
		float density = getResources().getDisplayMetrics().density;
		addView(placeholder, LayoutParams.MATCH_PARENT, (int) ((adSize.e ? adSize.f : adSize.height) * density));
		if (listener != null) {
			listener.onAdLoaded();
		}
	}
}
