/*
 * Robolectric tests that drive MenuIdActivity through its loading phase, the probe that leads to
 * the connection screen, ID length checks, ad requests and small helpers. Ads are counted as log
 * lines from the StartAppAd stub. Vibration is read from the shadow vibrator, and started
 * activities are read from the shadow activity's queue. Delays are passed by sleeping for real and
 * then running what the main looper has queued.
 */
package com.ff.ep;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuIdActivityTest {
	
	// Starts the launcher and waits for its probe, which fails here (google.com is 127.0.0.1 in the test hosts file)
	private MenuIdActivity start() throws Exception {
		MenuIdActivity _activity = Robolectric.setupActivity(MenuIdActivity.class);
		// Polls up to 60 times at 50 ms, about 3 s in all, and stops as soon as the launcher has
		// started any activity.
		for (int _i = 0; _i < 60 && shadowOf(_activity).peekNextStartedActivity() == null; _i++) {
			idleAfter(50);
		}
		return _activity;
	}
	
	private static void idleAfter(long _millis) throws Exception {
		Thread.sleep(_millis);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static int ads() {
		// The stub logs one line under this tag per showAd call, so the count equals ads
		// requested.
		return ShadowLog.getLogsForTag("StartAppAd").size();
	}
	
	private static long vibrated(MenuIdActivity _activity) {
		// This is the duration of the latest vibrate call, so 200 marks a refused ID and 100 an
		// accepted one.
		return shadowOf((Vibrator) _activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}
	
	@Test
	public void launchShowsLoadingThenRevealsIdAndNext() throws Exception {
		// Skips start() so the views are checked before any delay passes.
		MenuIdActivity _activity = Robolectric.setupActivity(MenuIdActivity.class);
		assertEquals(1, ads());
		for (int _view : new int[] {R.id.textview1, R.id.progressbar1, R.id.load}) {
			assertEquals(View.VISIBLE, _activity.findViewById(_view).getVisibility());
		}
		assertEquals(View.GONE, _activity.findViewById(R.id.id).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.next).getVisibility());
		// After 5.3 s the ID field and next button have replaced the spinner and loading label.
		idleAfter(5300);
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.id).getVisibility());
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.next).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.progressbar1).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.load).getVisibility());
	}
	
	@Test
	public void failedProbeOpensConnectionScreen() throws Exception {
		MenuIdActivity _activity = start();
		// The probe fails, so the first activity started must be the connection screen.
		assertEquals(ConnectionActivity.class.getName(), shadowOf(_activity).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void shortIdIsRefused() throws Exception {
		// Both empty and seven-character IDs are refused; the next test shows eight characters are
		// accepted.
		for (String _text : new String[] {"", "1234567"}) {
			MenuIdActivity _activity = start();
			// Drops the connection screen the probe started, so the assertNull below sees only
			// what the click did.
			shadowOf(_activity).clearNextStartedActivities();
			((EditText) _activity.findViewById(R.id.id)).setText(_text);
			_activity.findViewById(R.id.next).performClick();
			assertEquals("Invalid user ID!!", ShadowToast.getTextOfLatestToast());
			assertEquals(200, vibrated(_activity));
			assertNull(shadowOf(_activity).getNextStartedActivity());
		}
	}
	
	@Test
	public void longIdOpensCountryScreenAndDimsNext() throws Exception {
		MenuIdActivity _activity = start();
		shadowOf(_activity).clearNextStartedActivities();
		View _next = _activity.findViewById(R.id.next);
		((EditText) _activity.findViewById(R.id.id)).setText("12345678");
		_next.performClick();
		assertEquals(CountryActivity.class.getName(), shadowOf(_activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(100, vibrated(_activity));
		// On click, next dims to 0.4 and is back at 1 within 300 ms.
		assertEquals(0.4f, _next.getAlpha(), 0.001f);
		idleAfter(300);
		assertEquals(1f, _next.getAlpha(), 0.001f);
	}
	
	@Test
	public void editsAndBackAskForAds() throws Exception {
		MenuIdActivity _activity = Robolectric.setupActivity(MenuIdActivity.class);
		EditText _id = _activity.findViewById(R.id.id);
		_id.setText("1");
		_id.append("2");
		// The one ad from creation, plus one each for setText and append, gives 1 + 2 = 3.
		assertEquals(3, ads());
		_activity.onBackPressed();
		assertEquals(4, ads());
		// Back asks for a fourth ad but does not finish the activity.
		assertFalse(_activity.isFinishing());
	}
	
	@Test
	public void helpers() throws Exception {
		MenuIdActivity _activity = Robolectric.setupActivity(MenuIdActivity.class);
		_activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		// Equal bounds leave 4 as the only possible result.
		assertEquals(4, _activity.getRandom(4, 4));
		ListView _list = new ListView(_activity);
		_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		_list.setAdapter(new ArrayAdapter<String>(_activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		_list.setItemChecked(2, true);
		_list.setItemChecked(0, true);
		_list.setItemChecked(1, true);
		_list.setItemChecked(1, false);
		// Positions 2, 0 and 1 are checked and 1 is then cleared, so the result is the remaining
		// positions ascending, as doubles.
		assertEquals(Arrays.asList(0d, 2d), _activity.getCheckedItemPositionsToArray(_list));
		// getDip(10) is 10 times the display density.
		assertEquals(10 * _activity.getResources().getDisplayMetrics().density, _activity.getDip(10), 0.001f);
	}
}
