/*
 * Opens DetailsActivity on the first of three black designs and checks stepping with next and
 * previous, dragging and resetting the TouchView, saving to the public Pictures folder with and
 * without the storage permission, and sharing. Helpers read which resource the TouchView's
 * drawable came from, render the view to a bitmap to sample pixels, send single-pointer touches
 * and list the saved files.
 */
package com.torbenia.latestnailarts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.model.BlackAdapter;
import com.torbenia.latestnailarts.ui.widget.TouchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;

/** J4 to J6: the design detail, stepping through, zooming and moving, saving and sharing. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Three ids give a first, a middle and a last item, so both ends can be tested.
     */
    private static final int[] IDS = {BlackAdapter.blackImages[0], BlackAdapter.blackImages[1], BlackAdapter.blackImages[2]};

    private static DetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("current_item_id", IDS[0])
                .putExtra("all_items_ids", IDS)
                .putExtra("title", "Black Nail Art");
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static TouchView image(DetailsActivity activity) {
        return activity.findViewById(R.id.ivDetailImage);
    }

    private static int shown(DetailsActivity activity) {
        // Identifies the shown design by the resource its drawable was created from, not by its
        // pixels.
        return shadowOf(image(activity).getmIcon()).getCreatedFromResId();
    }

    private static File[] saved() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Latest Nail Arts");
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, so nothing saved reads
        // as an empty array.
        return files == null ? new File[0] : files;
    }

    @Test
    public void nextAndPreviousStepThroughTheListAndHideAtTheEnds() {
        DetailsActivity activity = open();
        View next = activity.findViewById(R.id.btnNext);
        View prev = activity.findViewById(R.id.btnPrev);
        assertEquals(IDS[0], shown(activity));
        next.performClick();
        assertEquals(IDS[1], shown(activity));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(IDS[2], shown(activity));
        // At the last item next hides, and at the first item prev hides; each comes back once the
        // index moves away from that end.
        assertEquals(View.GONE, next.getVisibility());
        prev.performClick();
        assertEquals(IDS[1], shown(activity));
        assertEquals(View.VISIBLE, next.getVisibility());
        prev.performClick();
        assertEquals(IDS[0], shown(activity));
        assertEquals(View.GONE, prev.getVisibility());
    }

    private static int pixel(TouchView view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole view at its laid-out size, so the view must be laid out first.
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private static void touch(TouchView view, int action, float x, float y) {
        // Down time, event time and meta state are zero, with one pointer at (x, y).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dragMovesTheDesignAndReRenderFitsItAgain() {
        TouchView view = image(open());
        // Layout gives the view its 200x200 size, which onDraw uses for fitting.
        view.layout(0, 0, 200, 200);
        // The 48x64 design is fitted to 150x200, centred: x from 25 to 175.
        int design = pixel(view, 100, 100);
        assertNotEquals(design, pixel(view, 10, 100));
        // Dragging from 150 to 50 makes mPosX -100, so the design spans x -75 to 75: x 10 now
        // shows it and x 150 does not.
        touch(view, MotionEvent.ACTION_DOWN, 150, 100);
        touch(view, MotionEvent.ACTION_MOVE, 50, 100);
        touch(view, MotionEvent.ACTION_UP, 50, 100);
        assertEquals(design, pixel(view, 10, 100));
        assertNotEquals(design, pixel(view, 150, 100));
        // The reset puts the design back at x 25 to 175, so x 150 shows it again.
        view.reRenderView();
        assertEquals(design, pixel(view, 150, 100));
    }

    @Test
    public void saveWritesTheShownDesignWhenAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailsActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.save);
        File[] files = saved();
        assertEquals(1, files.length);
        Bitmap bitmap = BitmapFactory.decodeFile(files[0].getPath());
        // The saved file has the drawable's intrinsic size rather than any view size.
        assertEquals(image(activity).getmIcon().getIntrinsicWidth(), bitmap.getWidth());
        assertEquals(image(activity).getmIcon().getIntrinsicHeight(), bitmap.getHeight());
    }

    @Test
    public void saveWritesNothingWhenRefused() {
        DetailsActivity activity = open();
        // Without the grant, save only prompts, and the denied reply must leave the folder empty.
        shadowOf(activity).clickMenuItem(R.id.save);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, saved().length);
    }

    @Test
    public void shareSendsTheShownDesign() throws Exception {
        DetailsActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // The shared stream decodes at 48 px wide, the design's own width.
            assertEquals(48, BitmapFactory.decodeStream(in).getWidth());
        }
    }
}
