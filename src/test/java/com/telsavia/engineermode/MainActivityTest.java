/*
 * Robolectric tests drive MainActivity through list clicks and check the activities it starts, the
 * broadcasts it sends, its toasts and the stored preferences. click fires the row at a position,
 * and sendCode fills the code field and then clicks row 5, so the save-then-send path runs.
 */
package com.telsavia.engineermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	Application app = RuntimeEnvironment.getApplication();
	/**
	 * A fresh activity is built for every test, because JUnit creates a new instance of the class
	 * for each test method.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	void click(int position) {
		ListView list = activity.findViewById(R.id.list_Jobs);
		// The position is also passed as the id; onItemClick reads only the position.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	void sendCode(String code) {
		((EditText) activity.findViewById(R.id.edit_Code)).setText(code);
		click(5);
	}

	@Test
	public void settingsEntriesStartTheirScreens() {
		// Listed in row order 0 to 4; each expected component is
		// com.android.settings/com.android.settings. followed by this suffix.
		String[] screens = {"DevelopmentSettings", "TestingSettings", "fuelgauge.PowerUsageSummary",
				"wifi.WifiStatusTest", "RunningServices"};
		for (int i = 0; i < screens.length; i++) {
			click(i);
			assertEquals("com.android.settings/com.android.settings." + screens[i],
					shadowOf(app).getNextStartedActivity().getComponent().flattenToString());
		}
	}

	@Test
	public void unsupportedScreensToastAndTestingSendsItsCodes() {
		// With this set, Robolectric makes startActivity fail for intents that nothing resolves,
		// so row 0 is expected to show the not-supported toast instead of starting a screen.
		shadowOf(app).checkActivities(true);
		click(0);
		assertEquals(app.getString(R.string.string_sorrynotsupport), ShadowToast.getTextOfLatestToast());
		assertEquals(0, shadowOf(app).getBroadcastIntents().size());
		// Row 1 is expected to broadcast two codes in order, 4636 and then 6130, each as an
		// android_secret_code URI.
		click(1);
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("android_secret_code://4636", sent.get(0).getDataString());
		assertEquals("android_secret_code://6130", sent.get(1).getDataString());
		assertEquals("android.provider.Telephony.SECRET_CODE", sent.get(1).getAction());
	}

	@Test
	public void sendCodeBroadcastsOrDialsAndIsKept() {
		sendCode("*#*#4636#*#*");
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("android.provider.Telephony.SECRET_CODE", sent.getAction());
		assertEquals("android_secret_code://4636", sent.getDataString());
		// A code not in the *#*#N#*#* form is expected to open the dialer instead, with each #
		// percent-encoded as %23.
		sendCode("*#06#");
		Intent dial = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:*%2306%23", dial.getDataString());
		// A second activity reads the field back, showing that the last sent code was saved and
		// restored.
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("*#06#", ((EditText) again.findViewById(R.id.edit_Code)).getText().toString());
	}

	@Test
	public void emptyCodeToastsAndStartsNothing() {
		// An empty code must only toast: nothing is started and nothing is broadcast.
		sendCode("");
		assertEquals(app.getString(R.string.codenotset), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(0, shadowOf(app).getBroadcastIntents().size());
	}

	@Test
	public void preferencesKeepEachTypeAndSkipOthers() {
		// Int, long, boolean, String and float values, each paired with a default of the same
		// type.
		Object[] values = {7, 7L, true, "x", 7f};
		Object[] defaults = {0, 0L, false, "", 0f};
		for (int i = 0; i < values.length; i++) {
			fs.setPreferencesValue(app, "key" + i, values[i]);
			assertEquals(values[i], fs.getPreferencesValue(app, "key" + i, defaults[i]));
		}
		// A double is expected to be refused and leave the key unset, so the fallback comes back
		// on read.
		assertFalse(fs.setPreferencesValue(app, "double", 7d));
		assertEquals("none", fs.getPreferencesValue(app, "double", "none"));
	}
}
