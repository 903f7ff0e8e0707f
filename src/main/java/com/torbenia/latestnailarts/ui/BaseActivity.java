/*
 * Base class for the app's screens: onCreate opens AppSettings before any subclass code runs, and
 * the class runs a permission prompt for a single pending PermissionsRequest. requestPermissions
 * keeps the request in a field, marks each declined permission as asked, may show the request's
 * message, then calls the system; onRequestPermissionsResult hands the answer back to the kept
 * request. A second call made before the answer arrives replaces the first request.
 */
package com.torbenia.latestnailarts.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torbenia.latestnailarts.common.PermissionsRequest;
import com.torbenia.latestnailarts.utils.AppSettings;

public class BaseActivity extends AppCompatActivity {
    /**
     * One request code serves every prompt; results that carry another code are left to the
     * superclass.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private PermissionsRequest permissionsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.init(this);
    }

    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the system for the request's declined permissions; the answer goes back to the request.
     */
    public void requestPermissions(PermissionsRequest request) {
        permissionsRequest = request;
        String[] declined = request.getDeclinedPermissions().toArray(new String[0]);
        for (String permission : declined) {
            AppSettings.setPermissionAsked(permission);
        }
        if (request.isUserInteraction() && request.shouldShowRequestPermissionRationale() && request.getMessage() != null) {
            Toast.makeText(this, request.getMessage(), Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(this, declined, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE && permissionsRequest != null) {
            PermissionsRequest request = permissionsRequest;
            // The field is cleared before callResult so that a new request started from inside the
            // callback is not wiped out afterwards.
            permissionsRequest = null;
            request.callResult();
        }
    }
}
