/*
 * Displays one nail-art drawable in a TouchView, lets the user step through the id array passed in
 * by the launching screen, and saves or shares the image as a PNG. onCreate reads the ids, the
 * current id and a title, finds the current index, and loads a banner ad. onClick moves the index
 * and toggles the Prev and Next buttons. The menu handler first renders the shown drawable into
 * img, which both save and share then write through writeImage.
 */
package com.torbenia.latestnailarts.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.common.PermissionsCallback;
import com.torbenia.latestnailarts.common.PermissionsRequest;
import com.torbenia.latestnailarts.ui.widget.TouchView;
import com.torbenia.latestnailarts.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DetailsActivity extends BaseToolBarActivity {

    TouchView ivDetailImage;
    AdView adView;
    Bitmap img;

    int all_items_ids[] = null;
    /**
     * -1 means no id was passed; the image view is then left without an icon.
     */
    int currentItemId = -1;
    /**
     * Stays -1 if the current id is not in the array; Next then moves to index 0.
     */
    int currentItemIndex = -1;

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ivDetailImage = findViewById(R.id.ivDetailImage);
        Intent intent = getIntent();
        all_items_ids = intent.getIntArrayExtra("all_items_ids");
        currentItemId = intent.getIntExtra("current_item_id", -1);
        setTitle(intent.getStringExtra("title"));
        if (currentItemId != -1) {
            ivDetailImage.setmIcon(this, currentItemId);
        }
        if (all_items_ids != null && all_items_ids.length > 0) {
            for (int i = 0; i < all_items_ids.length; i++) {
                // Stops at the first match, so if an id appears twice the index is its first
                // occurrence.
                if (all_items_ids[i] == currentItemId) {
                    currentItemIndex = i;
                    break;
                }
            }
        }
        adView = new AdView(this, getString(R.string.fb_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Steps forward only while a next element exists. For example, with 3 ids and index 1,
            // Next sets index 2 and then hides Next because 2 == length - 1.
            case R.id.btnNext:
                if (all_items_ids != null && all_items_ids.length > 0 && all_items_ids.length > currentItemIndex + 1) {
                    // Leaving index 0 makes Prev reachable, so it is shown; with a single id it
                    // stays hidden.
                    if (currentItemIndex == 0 && all_items_ids.length != 1) {
                        findViewById(R.id.btnPrev).setVisibility(View.VISIBLE);
                    }
                    currentItemId = all_items_ids[++currentItemIndex];
                }
                // Runs even when the index did not move, redrawing the same image.
                ivDetailImage.setmIcon(this, currentItemId);
                ivDetailImage.invalidate();
                if (currentItemIndex == all_items_ids.length - 1) {
                    findViewById(R.id.btnNext).setVisibility(View.GONE);
                }
                ivDetailImage.reRenderView();


                break;
            case R.id.btnPrev:
                if (all_items_ids != null && all_items_ids.length > 0 && currentItemIndex - 1 >= 0) {
                    // Leaving the last index makes Next reachable again. For example, with 3 ids
                    // and index 2, Prev shows Next, moves to index 1, and Prev stays visible.
                    if (currentItemIndex == all_items_ids.length - 1 && all_items_ids.length != 1) {
                        findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
                    }
                    currentItemId = all_items_ids[--currentItemIndex];
                }
                ivDetailImage.setmIcon(this, currentItemId);
                if (currentItemIndex == 0) {
                    findViewById(R.id.btnPrev).setVisibility(View.GONE);
                }
                ivDetailImage.invalidate();
                ivDetailImage.reRenderView();
                break;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Drawable icon = ivDetailImage.getmIcon();
        // Renders the drawable currently shown, at its intrinsic size, before the action is
        // chosen, so save and share both use the image on screen after any Next or Prev steps.
        img = Utils.asBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        int id = item.getItemId();
        if (id != R.id.share) {
            if (id == R.id.save) {
                save_final_image();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        shareImage();
        return true;
    }

    /**
     * Asks for the storage permission, then writes img under a new name into the app's folder of
     * the shared Pictures folder.
     */
    private void save_final_image() {
        PermissionsRequest.request(this, R.string.save_permission, true, new PermissionsCallback() {
            @Override
            public void onResult(Boolean... results) {
                // Only one permission is requested, so results[0] is its outcome.
                if (!results[0]) {
                    Toast.makeText(DetailsActivity.this, R.string.save_refused, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                    dir.mkdirs();
                    // createTempFile adds a generated part between the prefix and ".png", so each
                    // save makes a new file instead of overwriting an earlier one.
                    File file = writeImage(File.createTempFile("nail_art_", ".png", dir));
                    Toast.makeText(DetailsActivity.this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(DetailsActivity.this, R.string.write_failed, Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sends img through the app's FileProvider.
     */
    private void shareImage() {
        try {
            File dir = new File(getCacheDir(), "images");
            dir.mkdirs();
            // Uses a fixed name in the cache folder, so each share overwrites the previous file.
            File file = writeImage(new File(dir, "design.png"));
            // The authority string must match the FileProvider declared for the app, and the cache
            // images folder must be among its shared paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the content URI without needing storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (IOException e) {
            Toast.makeText(this, R.string.write_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private File writeImage(File file) throws IOException {
        // The file is created or truncated here, and the finally block closes the stream even if
        // compress throws; the IOException goes to the caller's handler.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value 100 is ignored.
            img.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }
}
