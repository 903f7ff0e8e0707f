/*
 * Home screen that wires four cards to their screens. Hand and Videos start their activities at
 * once. Toe and Step go through openDesignList, which checks for a network and then either starts
 * DesignListActivity with the design type or shows the connect_to_internet toast.
 */
package com.torbenia.latestnailarts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.utils.Constants;
import com.torbenia.latestnailarts.utils.Utils;

/**
 * Home screen. Hand opens HandActivity, Videos opens VideoActivity, and Toe and Step by Step open
 * DesignListActivity with their design type.
 */
public class MainActivity extends BaseToolBarActivity {
    CardView hand;
    CardView toe;
    CardView step;
    CardView videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Undoes the up arrow that BaseToolBarActivity.onCreate turns on, so this screen shows no
        // home control.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        hand = findViewById(R.id.btnHand);
        toe = findViewById(R.id.btnToe);
        step = findViewById(R.id.btnStep);
        videos = findViewById(R.id.btnVideos);

        hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, HandActivity.class));
            }
        });
        videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, VideoActivity.class));
            }
        });
        toe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDesignList(Constants.DesignType.TOE);
            }
        });
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDesignList(Constants.DesignType.STEP);
            }
        });
    }

    /**
     * The type travels as its ordinal, so DesignType's order is part of the contract: TOE sends 1
     * and STEP sends 2, and reordering the enum changes what the receiver reads under
     * "design_type". Offline, meaning no active connected network, nothing starts and only the
     * toast appears.
     */
    private void openDesignList(Constants.DesignType designType) {
        if (Utils.isNetworkAvailable(MainActivity.this)) {
            Intent intent = new Intent(MainActivity.this, DesignListActivity.class);
            intent.putExtra("design_type", designType.ordinal());
            startActivity(intent);
        } else {
            Toast.makeText(MainActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
