/*
 * Opens DesignListActivity with an intent carrying the design type's ordinal and a "type" string,
 * then checks the list it shows. The tests cover the black hand list (title, size, first row, the
 * tap into DetailsActivity and the home button), the toe list, the ad card's visibility as rows
 * are recycled, and that a native ad is loaded only once.
 */
package com.torbenia.latestnailarts.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.model.BlackAdapter;
import com.torbenia.latestnailarts.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: the design list of a category. */
@RunWith(RobolectricTestRunner.class)
public class DesignListActivityTest {

    /**
     * Builds the intent with the same extras HandActivity sends, and setup takes the activity
     * through its lifecycle so its views are ready to query.
     */
    private static DesignListActivity open(Constants.DesignType designType, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignListActivity.class)
                .putExtra("design_type", designType.ordinal())
                .putExtra("type", type);
        return Robolectric.buildActivity(DesignListActivity.class, intent).setup().get();
    }

    @Test
    public void blackListShowsItsDesignsAndOpensTheTappedOne() {
        DesignListActivity activity = open(Constants.DesignType.HAND, "black");
        assertEquals("Black Nail Art", activity.getTitle().toString());
        ListView listView = activity.findViewById(R.id.listView);
        assertEquals(20, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Nail Art 1", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        ImageView pic = row.findViewById(R.id.iv_pic);
        assertEquals(2131165279, shadowOf(pic.getDrawable()).getCreatedFromResId());
        // The tap goes to the row's card. It must start DetailsActivity with the tapped image, the
        // whole array of black images and the list title.
        row.findViewById(R.id.cardView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2131165279, intent.getIntExtra("current_item_id", -1));
        assertArrayEquals(BlackAdapter.blackImages, intent.getIntArrayExtra("all_items_ids"));
        assertEquals("Black Nail Art", intent.getStringExtra("title"));
        // Home finishes the screen through BaseToolBarActivity's onBackPressed.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toeListShowsTheToeDesigns() {
        // With a null type the toe list still opens, titled toe_nails_art and holding 40 designs.
        DesignListActivity activity = open(Constants.DesignType.TOE, null);
        assertEquals(activity.getString(R.string.toe_nails_art), activity.getTitle().toString());
        ListView listView = activity.findViewById(R.id.listView);
        assertEquals(40, listView.getAdapter().getCount());
    }

    @Test
    public void recycledRowsShowTheAdCardOnlyAtAdPositions() {
        ListView listView = open(Constants.DesignType.HAND, "black").findViewById(R.id.listView);
        // Each later call passes the previous row as the recycled view, so the adapter must both
        // hide the ad card it showed at position 4 and show it again at position 8.
        View adRow = listView.getAdapter().getView(4, null, listView);
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.cardView1).getVisibility());
        View row = listView.getAdapter().getView(5, adRow, listView);
        assertEquals(View.GONE, row.findViewById(R.id.cardView1).getVisibility());
        row = listView.getAdapter().getView(8, row, listView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.cardView1).getVisibility());
    }

    @Test
    public void loadedNativeAdIsNotRequestedAgain() {
        ListView listView = open(Constants.DesignType.HAND, "black").findViewById(R.id.listView);
        DesignListActivity.ImageAdapter adapter = (DesignListActivity.ImageAdapter) listView.getAdapter();
        // Single-element arrays let the anonymous NativeAd subclass change the count and keep the
        // listener, since captured locals must be effectively final.
        int[] loads = {0};
        NativeAdListener[] listener = {null};
        // The stub counts both loadAd forms and keeps the listener instead of contacting the ad
        // service.
        adapter.nativeAd = new NativeAd(listView.getContext(), "ad") {
            @Override public void setAdListener(NativeAdListener adListener) { listener[0] = adListener; }
            @Override public void loadAd() { loads[0]++; }
            @Override public void loadAd(MediaCacheFlag flag) { loads[0]++; }
        };
        adapter.getView(4, null, listView);
        // Reporting the ad as loaded must not start a second load.
        listener[0].onAdLoaded(adapter.nativeAd);
        assertEquals(1, loads[0]);
    }
}
