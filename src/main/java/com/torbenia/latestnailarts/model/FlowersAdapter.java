/*
 * Stores the drawable ids for twenty images as one static array built from R references.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

/**
 * Holds only static data, so there is nothing to construct before reading fImages.
 */
public class FlowersAdapter {

    /**
     * Index n holds fls(n+1), from fls1 at 0 to fls20 at 19, giving a length of 20.
     */
    public static int[] fImages = new int[]{
            R.drawable.fls1,
            R.drawable.fls2,
            R.drawable.fls3,
            R.drawable.fls4,
            R.drawable.fls5,
            R.drawable.fls6,
            R.drawable.fls7,
            R.drawable.fls8,
            R.drawable.fls9,
            R.drawable.fls10,

            R.drawable.fls11,
            R.drawable.fls12,
            R.drawable.fls13,
            R.drawable.fls14,
            R.drawable.fls15,
            R.drawable.fls16,
            R.drawable.fls17,
            R.drawable.fls18,
            R.drawable.fls19,
            R.drawable.fls20,
    };


}
