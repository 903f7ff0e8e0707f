/*
 * Checks the video categories screen: the ombre card starts Video_List with type "ombre". With no
 * network it only shows the connect_to_internet toast and starts nothing.
 */
package com.torbenia.latestnailarts.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.videoSetup.Video_List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8: the video categories. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void ombreCardOpensTheOmbreVideos() {
        VideoActivity activity = Robolectric.setupActivity(VideoActivity.class);
        activity.findViewById(R.id.btnOmbre).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video_List.class.getName(), intent.getComponent().getClassName());
        // The string must match an entry in Video_List's TYPES, or the list opens empty.
        assertEquals("ombre", intent.getStringExtra("type"));
    }

    @Test
    public void ombreCardOfflineOnlyToasts() {
        MainActivityTest.assertOfflineCardOnlyToasts(VideoActivity.class, R.id.btnOmbre);
    }
}
