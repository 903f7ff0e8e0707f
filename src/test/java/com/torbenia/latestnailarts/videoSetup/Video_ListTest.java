/*
 * Opens Video_List with a given "type" extra and checks the list against the string arrays. Ombre
 * shows exactly its own array, and a tap searches for the first title; all shows every array
 * together.
 */
package com.torbenia.latestnailarts.videoSetup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.torbenia.latestnailarts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J9: the video list of a type. */
@RunWith(RobolectricTestRunner.class)
public class Video_ListTest {

    private static Video_List open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_List.class).putExtra("type", type);
        return Robolectric.buildActivity(Video_List.class, intent).setup().get();
    }

    @Test
    public void ombreListsItsVideosAndATapOpensTheFirst() {
        Video_List activity = open("ombre");
        String[] ombre = activity.getResources().getStringArray(R.array.ombre_videos);
        ListView listView = activity.findViewById(R.id.listView);
        assertEquals(ombre.length, listView.getAdapter().getCount());
        assertEquals(ombre[0], listView.getAdapter().getItem(0));
        // Clicks position 0 with no row view, which still reaches the activity's item listener.
        listView.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The title's spaces appear as '+' after URL encoding.
        assertEquals("https://www.youtube.com/results?search_query=Ombre+nails+with+a+sponge", intent.getDataString());
    }

    @Test
    public void allListsEveryVideo() {
        Video_List activity = open("all");
        int count = 0;
        // The expected total is the sum of the three arrays, matching Video_List's loop over all
        // of them.
        for (int array : new int[]{R.array.best_videos, R.array.ombre_videos, R.array.steps_videos}) {
            count += activity.getResources().getStringArray(array).length;
        }
        assertEquals(count, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
    }
}
