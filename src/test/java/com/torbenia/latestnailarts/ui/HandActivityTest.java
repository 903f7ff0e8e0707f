/*
 * Checks the hand categories screen: the black card starts DesignListActivity with the HAND
 * ordinal and type "black", and offline it only toasts. On the menu, share sends the store page as
 * plain text, rate views the same page, and home finishes the screen.
 */
package com.torbenia.latestnailarts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J2: the hand-art categories; J7: share, rate and up on the menu. */
@RunWith(RobolectricTestRunner.class)
public class HandActivityTest {
    /**
     * Store page for this app's package id; the share text and the rate link must both equal it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.torbenia.latestnailarts";

    @Test
    public void blackCardOpensTheBlackList() {
        HandActivity activity = Robolectric.setupActivity(HandActivity.class);
        activity.findViewById(R.id.btnBlack).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DesignListActivity.class.getName(), intent.getComponent().getClassName());
        // Compared through ordinal(), the same form in which DesignListActivity receives it.
        assertEquals(Constants.DesignType.HAND.ordinal(), intent.getIntExtra("design_type", -1));
        assertEquals("black", intent.getStringExtra("type"));
    }

    @Test
    public void blackCardOfflineOnlyToasts() {
        // Reuses MainActivityTest's offline check on this screen's black card.
        MainActivityTest.assertOfflineCardOnlyToasts(HandActivity.class, R.id.btnBlack);
    }

    @Test
    public void menuSharesAndRatesTheAppAndHomeGoesBack() {
        HandActivity activity = Robolectric.setupActivity(HandActivity.class);
        shadowOf(activity).clickMenuItem(R.id.shareUs);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.rateUs);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        // Up finishes the screen through BaseToolBarActivity, as on the design list.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
