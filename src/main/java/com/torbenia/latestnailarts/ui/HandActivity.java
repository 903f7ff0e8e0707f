/*
 * Shows a screen of hand nail-art category cards. Tapping a card opens DesignListActivity for that
 * category if Utils reports a network connection, and otherwise shows a short toast. onCreate
 * binds the sixteen cards from activity_hand, builds a height-50 banner ad inside banner_container
 * and starts loading it, then gives each card its own click listener. onDestroy releases the ad
 * view. Every listener sends the same two extras: the HAND ordinal under "design_type" and a
 * category key string under "type". The options menu offers back navigation, sharing the app's
 * store link as plain text, and opening that store page.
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
import com.torbenia.latestnailarts.utils.Constants;
import com.torbenia.latestnailarts.utils.Utils;

/**
 * The category cards are not stored in any collection. Each one has its own field, its own
 * findViewById call and its own listener, so adding a category means touching all three places.
 */
public class HandActivity extends BaseToolBarActivity {
    /**
     * Assigned in onCreate; no other method in this class reads it.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Category cards bound in onCreate. Their listeners are identical except for the "type" string
     * they send.
     */
    CardView best;
    CardView black;
    CardView bridal;
    CardView easy;
    CardView marble;
    CardView flower;
    CardView matte;
    CardView stamping;
    CardView tape;
    CardView kids;
    CardView summer;
    CardView beginner;
    CardView glitter;
    CardView ombre;
    CardView toothpick;
    CardView newspaper;
    /**
     * Kept as a field so onDestroy can reach the same instance that onCreate created and loaded.
     */
    AdView adView;
    @Override
    protected void onDestroy() {
        // adView is assigned only partway through onCreate. This check keeps onDestroy from
        // dereferencing null if that assignment never ran.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is released before the superclass teardown runs.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand);
        // The title is a literal rather than a string resource, so it does not follow the device
        // language.
        setTitle("Hand Nail Art");
        // Each id must exist in activity_hand. If one is missing, findViewById returns null, and
        // the matching setOnClickListener call later in onCreate throws NullPointerException.
        best = findViewById(R.id.btnBest);
        black = findViewById(R.id.btnBlack);
        bridal = findViewById(R.id.btnBridal);
        easy = findViewById(R.id.btnEasy);
        marble = findViewById(R.id.btnMarble);
        flower = findViewById(R.id.btnFlowers);
        matte = findViewById(R.id.btnMatte);
        stamping = findViewById(R.id.btnStamping);
        tape = findViewById(R.id.btnTape);
        kids = findViewById(R.id.btnKids);
        summer = findViewById(R.id.btnSummer);
        beginner = findViewById(R.id.btnBeginner);
        glitter = findViewById(R.id.btnGlitter);
        ombre = findViewById(R.id.btnOmbre);
        toothpick = findViewById(R.id.btnToothpick);
        newspaper = findViewById(R.id.btnNewspaper);
        // Obtain the FirebaseAnalytics instance.

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Banner Ad

        adView = new AdView(this, getString(R.string.fb_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        // The ad view is built in code with the placement id from fb_banner_ad_unit_id and then
        // appended to this container, so the layout must provide banner_container as a
        // LinearLayout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // No ad listener is attached, so the result of the load is not observed by this screen.
        adView.loadAd();

        //Banner Ad

        glitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked at tap time rather than in onCreate, so a connection
                // that comes back after the screen opened is picked up on the next tap.
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    // The enum's ordinal is sent, not its name. Reordering the DesignType
                    // constants changes the number placed in the intent.
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    // The key is a lowercase literal, for example "glitter" for the glitter card.
                    // Only this string distinguishes one category from another in the intent.
                    intent.putExtra("type", "glitter");
                    startActivity(intent);
                } else {
                    // Without a connection the user only sees the connect_to_internet message; no
                    // navigation happens and nothing is retried.
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same pattern as the glitter card, with the key "marble".
        marble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "marble");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern as the others.
        stamping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    // The key here is "stamp", not "stamping", so keys do not always match the
                    // field or view names.
                    intent.putExtra("type", "stamp");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "best" card: same network check and extras as the others.
        best.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "best");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "black" card: same network check and extras as the others.
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "black");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "bridal" card: same network check and extras as the others.
        bridal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "bridal");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "matte" card: same network check and extras as the others.
        matte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "matte");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "easy" card: same network check and extras as the others.
        easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "easy");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This card is bound from btnFlowers but sends the singular key "flower".
        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "flower");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "tape" card: same network check and extras as the others.
        tape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "tape");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "kids" card: same network check and extras as the others.
        kids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "kids");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "summer" card: same network check and extras as the others.
        summer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "summer");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "beginner" card: same network check and extras as the others.
        beginner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "beginner");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "ombre" card: same network check and extras as the others.
        ombre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "ombre");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "toothpick" card: same network check and extras as the others.
        toothpick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "toothpick");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Last of the sixteen listeners, sending "newspaper". A new category needs a matching
        // field, lookup and listener like this one.
        newspaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(HandActivity.this)) {
                    Intent intent = new Intent(HandActivity.this, DesignListActivity.class);
                    intent.putExtra("design_type", Constants.DesignType.HAND.ordinal());
                    intent.putExtra("type", "newspaper");
                    startActivity(intent);
                } else {
                    Toast.makeText(HandActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu_main resource as VideoActivity, so both screens show the share and
        // rate items.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up item just behaves like the back button, returning to whatever
            // screen is below in the back stack.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.shareUs:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The link is built from getPackageName, so it follows the installed application
                // id. For example, a build with an id suffix shares a link with that suffix.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // With the plain-text type and ACTION_SEND, any app that accepts shared text can
                // receive the link.
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                return true;
            case R.id.rateUs:
                // Opens the same store link with ACTION_VIEW, handled by whatever app claims that
                // URL.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
                return true;
            default:
                // Item ids not handled here fall through to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
