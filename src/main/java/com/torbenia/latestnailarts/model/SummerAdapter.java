/*
 * Stores the drawable ids for thirty images as one static array built from R references, grouped
 * in blocks of ten.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

/**
 * Holds only static data, so smImages can be read with no instance and there is no per-object
 * state.
 */
public class SummerAdapter {

    /**
     * Index n holds smr(n+1), from smr1 at 0 to smr30 at 29; the array is public and mutable, so a
     * write to it changes what all readers see.
     */
    public static int[] smImages = new int[]{
            R.drawable.smr1,
            R.drawable.smr2,
            R.drawable.smr3,
            R.drawable.smr4,
            R.drawable.smr5,
            R.drawable.smr6,
            R.drawable.smr7,
            R.drawable.smr8,
            R.drawable.smr9,
            R.drawable.smr10,

            R.drawable.smr11,
            R.drawable.smr12,
            R.drawable.smr13,
            R.drawable.smr14,
            R.drawable.smr15,
            R.drawable.smr16,
            R.drawable.smr17,
            R.drawable.smr18,
            R.drawable.smr19,
            R.drawable.smr20,

            R.drawable.smr21,
            R.drawable.smr22,
            R.drawable.smr23,
            R.drawable.smr24,
            R.drawable.smr25,
            R.drawable.smr26,
            R.drawable.smr27,
            R.drawable.smr28,
            R.drawable.smr29,
            R.drawable.smr30,
    };


}
