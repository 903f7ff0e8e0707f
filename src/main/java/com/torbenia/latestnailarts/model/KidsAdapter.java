/*
 * Stores the drawable ids for thirty images as one static array built from R references, grouped
 * in blocks of ten.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

/**
 * Holds only static data, so kImages can be read with no instance and there is no per-object
 * state.
 */
public class KidsAdapter {

    /**
     * Index n holds kds(n+1), from kds1 at 0 to kds30 at 29; the array is public and mutable, so a
     * write to it changes what all readers see.
     */
    public static int[] kImages = new int[]{
            R.drawable.kds1,
            R.drawable.kds2,
            R.drawable.kds3,
            R.drawable.kds4,
            R.drawable.kds5,
            R.drawable.kds6,
            R.drawable.kds7,
            R.drawable.kds8,
            R.drawable.kds9,
            R.drawable.kds10,

            R.drawable.kds11,
            R.drawable.kds12,
            R.drawable.kds13,
            R.drawable.kds14,
            R.drawable.kds15,
            R.drawable.kds16,
            R.drawable.kds17,
            R.drawable.kds18,
            R.drawable.kds19,
            R.drawable.kds20,

            R.drawable.kds21,
            R.drawable.kds22,
            R.drawable.kds23,
            R.drawable.kds24,
            R.drawable.kds25,
            R.drawable.kds26,
            R.drawable.kds27,
            R.drawable.kds28,
            R.drawable.kds29,
            R.drawable.kds30,
    };


}
