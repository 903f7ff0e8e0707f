/*
 * Keeps one static, ordered array of twenty drawable resource ids, written as integer literals
 * instead of R references.
 */
package com.torbenia.latestnailarts.model;

/**
 * Has no methods or state beyond the array; callers index stampImages directly, with valid indexes
 * 0 to 19.
 */
public class StampingAdapter {

    // drawable resource ids
    public static int[] stampImages = new int[]{
            2131165778,
            2131165789,
            2131165791,
            2131165792,
            2131165793,
            2131165794,
            2131165795,
            2131165796,
            2131165797,
            2131165779,

            2131165780,
            2131165781,
            2131165782,
            2131165783,
            2131165784,
            2131165785,
            2131165786,
            2131165787,
            2131165788,
            2131165790,
    };


}
