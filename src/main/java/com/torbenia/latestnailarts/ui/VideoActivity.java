/*
 * Shows four video category cards. Each opens Video_List with a "type" string when Utils reports a
 * network connection, and shows a toast otherwise. onCreate binds the cards, hides the toolbar's
 * home button through initToolBar, builds and loads a banner ad, and then attaches the listeners;
 * onDestroy releases the ad. Each listener first writes its key into the shared type field and
 * then copies that field into the intent. No design_type extra is sent.
 */
package com.torbenia.latestnailarts.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.utils.Utils;
import com.torbenia.latestnailarts.videoSetup.Video_List;

public class VideoActivity extends BaseToolBarActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    CardView best;
    CardView all;
    CardView ombre;
    CardView steps;
    /**
     * Written by each card listener just before navigating, so after returning it still holds the
     * last chosen key. Nothing in this class reads it except the putExtra call that follows the
     * write.
     */
    String type;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        best = findViewById(R.id.btnBest);
        all = findViewById(R.id.btnAll);
        ombre = findViewById(R.id.btnOmbre);
        steps = findViewById(R.id.btnSteps);
        setTitle("Videos");
        // Hides the up arrow and home icon on this screen's action bar.
        initToolBar();
        // Obtain the FirebaseAnalytics instance.

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Banner Ad

        adView = new AdView(this, getString(R.string.fb_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        // The layout must provide banner_container as a LinearLayout; the ad view built in code is
        // appended to it.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        //Banner Ad

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(VideoActivity.this)) {
                    // Sets the shared field first, then passes it as the "type" extra. For
                    // example, tapping the all card sends "all".
                    type = "all";
                    Intent intent = new Intent(VideoActivity.this, Video_List.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    Toast.makeText(VideoActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        best.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(VideoActivity.this)) {
                    // Same pattern with "best".
                    type = "best";
                    Intent intent = new Intent(VideoActivity.this, Video_List.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    Toast.makeText(VideoActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        ombre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(VideoActivity.this)) {
                    // Same pattern with "ombre".
                    type = "ombre";
                    Intent intent = new Intent(VideoActivity.this, Video_List.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    Toast.makeText(VideoActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        steps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(VideoActivity.this)) {
                    // Same pattern with "steps".
                    type = "steps";
                    Intent intent = new Intent(VideoActivity.this, Video_List.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    Toast.makeText(VideoActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        // adView is null if onCreate never reached the ad creation.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    private void initToolBar() {
        // Both calls go through getSupportActionBar, so this needs the action bar that
        // BaseToolBarActivity sets up.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Still handled even though initToolBar hides the home button on this screen.
                onBackPressed();
                return true;
            case R.id.shareUs:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Shares the store link built from this package's id as plain text, the same as
                // the hand screen.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                return true;
            case R.id.rateUs:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
                return true;
            default:
                // Unhandled item ids go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

}
