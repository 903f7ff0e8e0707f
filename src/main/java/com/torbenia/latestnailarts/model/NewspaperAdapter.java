/*
 * Stores the drawable ids for twenty images as one static array built from R references.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

/**
 * Holds only static data, so there is nothing to construct before reading nImages.
 */
public class NewspaperAdapter {

    /**
     * Index n holds nws(n+1), from nws1 at 0 to nws20 at 19, giving a length of 20.
     */
    public static int[] nImages = new int[]{
            R.drawable.nws1,
            R.drawable.nws2,
            R.drawable.nws3,
            R.drawable.nws4,
            R.drawable.nws5,
            R.drawable.nws6,
            R.drawable.nws7,
            R.drawable.nws8,
            R.drawable.nws9,
            R.drawable.nws10,

            R.drawable.nws11,
            R.drawable.nws12,
            R.drawable.nws13,
            R.drawable.nws14,
            R.drawable.nws15,
            R.drawable.nws16,
            R.drawable.nws17,
            R.drawable.nws18,
            R.drawable.nws19,
            R.drawable.nws20,

    };


}
