/*
 * Stores the drawable ids for twenty images as one static array built from R references.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

/**
 * Holds only static data, so there is nothing to construct before reading oImages.
 */
public class OmberAdapter {

    /**
     * Index n holds omb(n+1), from omb1 at 0 to omb20 at 19, giving a length of 20.
     */
    public static int[] oImages = new int[]{
            R.drawable.omb1,
            R.drawable.omb2,
            R.drawable.omb3,
            R.drawable.omb4,
            R.drawable.omb5,
            R.drawable.omb6,
            R.drawable.omb7,
            R.drawable.omb8,
            R.drawable.omb9,
            R.drawable.omb10,

            R.drawable.omb11,
            R.drawable.omb12,
            R.drawable.omb13,
            R.drawable.omb14,
            R.drawable.omb15,
            R.drawable.omb16,
            R.drawable.omb17,
            R.drawable.omb18,
            R.drawable.omb19,
            R.drawable.omb20,

    };


}
