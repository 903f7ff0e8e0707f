package com.torbenia.latestnailarts.ui;

import android.os.Bundle;
import android.view.MenuItem;

/**
 * Shows the up arrow on the action bar; home goes back on screens that don't handle it themselves.
 */
public class BaseToolBarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
