/*
 * Checks the home screen: each of the four cards starts its screen, and the toe card only toasts
 * when offline. The offline helper is shared with the hand and video screen tests.
 */
package com.torbenia.latestnailarts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J1: the launcher screen and its four cards. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Offline, tapping the card shows connect_to_internet and opens nothing. */
    static void assertOfflineCardOnlyToasts(Class<? extends Activity> screen, int card) {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes Utils.isNetworkAvailable return false for every later check
        // in this test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = Robolectric.setupActivity(screen);
        activity.findViewById(card).performClick();
        // Nothing is started, because the network check blocks the launch.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Compared with the resource text, so rewording the string does not break the test.
        assertEquals(activity.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardsOpenTheirScreens() {
        // The network is available by default here, so Toe and Step pass openDesignList's check.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnHand).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own launch.
        assertEquals(HandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnVideos).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnStep).performClick();
        // Step is checked by its ordinal only; toe below also checks the target class.
        assertEquals(Constants.DesignType.STEP.ordinal(), shadowOf(activity).getNextStartedActivity().getIntExtra("design_type", -1));
        activity.findViewById(R.id.btnToe).performClick();
        Intent toe = shadowOf(activity).getNextStartedActivity();
        assertEquals(DesignListActivity.class.getName(), toe.getComponent().getClassName());
        assertEquals(Constants.DesignType.TOE.ordinal(), toe.getIntExtra("design_type", -1));
    }

    @Test
    public void toeOfflineOnlyToasts() {
        assertOfflineCardOnlyToasts(MainActivity.class, R.id.btnToe);
    }
}
