/*
 * Stores the drawable ids for twenty images as one static array built from R references.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

/**
 * Holds only static data, so glitterImages can be read with no instance.
 */
public class GlitterAdapter {

    /**
     * Index n holds glis(n+1), from glis1 at 0 to glis20 at 19; any index outside 0 to 19 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] glitterImages = new int[]{
            R.drawable.glis1,
            R.drawable.glis2,
            R.drawable.glis3,
            R.drawable.glis4,
            R.drawable.glis5,
            R.drawable.glis6,
            R.drawable.glis7,
            R.drawable.glis8,
            R.drawable.glis9,
            R.drawable.glis10,

            R.drawable.glis11,
            R.drawable.glis12,
            R.drawable.glis13,
            R.drawable.glis14,
            R.drawable.glis15,
            R.drawable.glis16,
            R.drawable.glis17,
            R.drawable.glis18,
            R.drawable.glis19,
            R.drawable.glis20,
    };


}
