/*
 * Robolectric tests of the settings screen, HelperActivity opened with toWhere set to ToSettings;
 * they click its cards and check the intents started, values written to the sharedpref
 * preferences, hints and card visibility, and the result given on back.
 */
package vr.development.pattern.wallpapers.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;
import com.google.android.gms.internal.consent_sdk.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Starts empty in each test, as Robolectric builds a fresh application per test.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedpref", 0);

	private static HelperActivity open() {
		return FavoritesTest.open("ToSettings").get();
	}

	private static void choose(HelperActivity activity, int card, int item) {
		activity.findViewById(card).performClick();
		// item counts from 0; the click must show the list dialog before getLatestAlertDialog is
		// read.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void cardsStartShareRateFeedbackAndPrivacy() {
		HelperActivity activity = open();
		assertEquals("1.0.8", ((TextView) activity.findViewById(R.id.id_version_hint)).getText());
		int[] cards = {R.id.id_card_recommend, R.id.id_card_rate, R.id.id_card_feedback, R.id.id_card_privacy};
		String id = "details?id=" + activity.getPackageName();
		String[] targets = {"https://play.google.com/store/apps/" + id, "market://" + id, "mailto:feedback@example.com", "https://example.com/privacy"};
		for (int i = 0; i < 4; i++) {
			activity.findViewById(cards[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
			// A chooser carries its intent in EXTRA_INTENT with the link as that intent's
			// EXTRA_TEXT; the other cards carry their link as data.
			assertEquals(targets[i], inner != null ? inner.getStringExtra(Intent.EXTRA_TEXT) : started.getDataString());
		}
	}

	@Test
	public void choicesAreStoredAndBackReportsTrue() {
		HelperActivity activity = open();
		// Span item 2 is stored as spanCount 4, so list index and stored value differ.
		choose(activity, R.id.ic_card_span, 2);
		choose(activity, R.id.ic_card_mode, 1);
		choose(activity, R.id.ic_card_safe, 1);
		assertEquals(4, prefs.getInt("spanCount", 0));
		assertEquals(1, prefs.getInt("themeMode", 0));
		assertEquals(1, prefs.getInt("safeModeId", 0));
		assertEquals("Show only images suitable for all ages.", ((TextView) activity.findViewById(R.id.id_safe_hint)).getText());
		activity.findViewById(R.id.imgBack).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// A changed choice makes back report "true", which MainActivity answers by restarting.
		assertEquals("true", shadowOf(activity).getResultIntent().getStringExtra("result"));
		// Reopened with themeMode 1, the screen uses the platform Material theme without an action
		// bar.
		assertEquals(android.R.style.Theme_Material_NoActionBar, (int) shadowOf(open()).callGetThemeResId());
	}

	@Test
	public void backWithoutChangeIsCancelled() {
		HelperActivity activity = open();
		activity.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	@Test
	public void emptyDefaultWordIsNotKept() {
		HelperActivity activity = open();
		// A blank word must leave DefaultWord unset; the hint then names the last word kept.
		for (String word : new String[] {" ", "cats"}) {
			activity.findViewById(R.id.ic_card_default).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(dialog).getView()).setText(word);
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// Lets work posted by the dialog button run before the check.
			ShadowLooper.idleMainLooper();
			assertEquals(word.equals("cats") ? "cats" : null, prefs.getString("DefaultWord", null));
		}
		assertEquals("Choose the default search. (current: cats)", ((TextView) activity.findViewById(R.id.id_default_hint)).getText());
	}

	@Test
	public void adSettingsCardShowsOnlyWhenRequired() {
		assertEquals(View.GONE, open().findViewById(R.id.id_card_ad_settings).getVisibility());
		a3_2 consent = (a3_2) c_2.c(RuntimeEnvironment.getApplication()).h.c();
		// Status 3 must show the ad settings card; finally puts 2 back even if the check fails, so
		// the change does not leak.
		consent.privacyOptionsRequirementStatus = 3;
		try {
			assertEquals(View.VISIBLE, open().findViewById(R.id.id_card_ad_settings).getVisibility());
		} finally {
			consent.privacyOptionsRequirementStatus = 2;
		}
	}

	@Test
	public void scrollToBottomShowsVersion() {
		// coll_id scrollToBottom makes the screen scroll down, which a positive scrollY proves.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class).putExtra("toWhere", "ToSettings").putExtra("coll_id", "scrollToBottom");
		HelperActivity activity = Robolectric.buildActivity(HelperActivity.class, intent).setup().visible().get();
		assertTrue(((ScrollView) activity.findViewById(R.id.id_settingView)).getScrollY() > 0);
	}
}
