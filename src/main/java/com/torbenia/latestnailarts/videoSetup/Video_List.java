/*
 * Builds a list of video titles from the string arrays chosen by the "type" extra and sets the
 * screen title to match. A tap opens a web search for the tapped title through an ACTION_VIEW
 * intent. TYPES, VIDEOS and TITLES are parallel arrays read by the same index.
 */
package com.torbenia.latestnailarts.videoSetup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torbenia.latestnailarts.R;
import com.torbenia.latestnailarts.ui.BaseToolBarActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the videos of the "type" that VideoActivity sends (all, best, ombre or steps). A tap opens
 * the video search for that title.
 */
public class Video_List extends BaseToolBarActivity {
    private static final String SEARCH_URL = "https://www.youtube.com/results?search_query=";
    private static final String[] TYPES = {"best", "ombre", "steps"};
    private static final int[] VIDEOS = {R.array.best_videos, R.array.ombre_videos, R.array.steps_videos};
    private static final int[] TITLES = {R.string.best, R.string.ombre, R.string.step_by_step};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_list);
        String type = getIntent().getStringExtra("type");
        // With "all", every array is added in TYPES order. With a null or unknown type no array
        // matches, the list stays empty and the title is left as it was.
        boolean all = "all".equals(type);
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            if (all || TYPES[i].equals(type)) {
                titles.addAll(Arrays.asList(getResources().getStringArray(VIDEOS[i])));
                // For a single matching type this sets that type's title; with "all", each pass
                // overwrites the previous one and the check after the loop replaces it.
                setTitle(TITLES[i]);
            }
        }
        if (all) {
            setTitle(R.string.all);
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Spaces become '+', so "Ombre nails with a sponge" is sent as
                    // "Ombre+nails+with+a+sponge".
                    String query = URLEncoder.encode(titles.get(position), "UTF-8");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SEARCH_URL + query)));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset that every Java runtime must support, so this branch
                    // exists only to satisfy the checked exception.
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
