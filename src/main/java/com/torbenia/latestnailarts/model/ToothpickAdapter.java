/*
 * Keeps one static, ordered array of twenty drawable resource ids, written as integer literals
 * instead of R references.
 */
package com.torbenia.latestnailarts.model;

/**
 * Has no methods or state beyond the array; callers index tpImages directly, with valid indexes 0
 * to 19.
 */
public class ToothpickAdapter {

    // drawable resource ids
    public static int[] tpImages = new int[]{
            2131165872,
            2131165883,
            2131165885,
            2131165886,
            2131165887,
            2131165888,
            2131165889,
            2131165890,
            2131165891,
            2131165873,

            2131165874,
            2131165875,
            2131165876,
            2131165877,
            2131165878,
            2131165879,
            2131165880,
            2131165881,
            2131165882,
            2131165884,
    };


}
