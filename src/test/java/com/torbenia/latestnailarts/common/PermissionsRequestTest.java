/*
 * Drives PermissionsRequest.request on a MainActivity with the storage permission and keeps what
 * the callback receives in results, where null means no answer yet. One test covers a permission
 * that is already granted: it is answered at once, with no system prompt and no asked flag. The
 * other covers a declined permission: it is prompted for and flagged, and answered only once
 * onRequestPermissionsResult arrives.
 */
package com.torbenia.latestnailarts.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.torbenia.latestnailarts.ui.MainActivity;
import com.torbenia.latestnailarts.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * PermissionsRequest through BaseActivity and AppSettings, as the save job asks for storage. A
 * refusal is DetailsActivityTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsRequestTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Boolean[] results;

    private final PermissionsCallback callback = new PermissionsCallback() {
        @Override
        public void onResult(Boolean... results) {
            PermissionsRequestTest.this.results = results;
        }
    };

    @Test
    public void grantedAnswersAtOnce() {
        // Granted before the activity exists, so the request finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        PermissionsRequest.request(activity, null, true, callback, STORAGE);
        assertArrayEquals(new Boolean[]{true}, results);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(AppSettings.isPermissionAsked(STORAGE));
    }

    @Test
    public void declinedIsAskedAndRecordedThenAnswered() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        PermissionsRequest.request(activity, null, true, callback, STORAGE);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, asked.requestedPermissions);
        // No answer yet, because the request waits for the system's reply.
        assertNull(results);
        assertTrue(AppSettings.isPermissionAsked(STORAGE));
        // Granted in the app as well as in the result array, so the expected true holds whether
        // the answer is read from the array or from a fresh check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new Boolean[]{true}, results);
    }
}
