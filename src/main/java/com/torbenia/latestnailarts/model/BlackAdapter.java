/*
 * Keeps one static, ordered array of twenty drawable resource ids, written as integer literals
 * instead of R references.
 */
package com.torbenia.latestnailarts.model;

/**
 * Has no methods or state beyond the array; callers index blackImages directly, with valid indexes
 * 0 to 19.
 */
public class BlackAdapter {

    // drawable resource ids
    public static int[] blackImages = new int[]{
            2131165279,
            2131165290,
            2131165292,
            2131165293,
            2131165294,
            2131165295,
            2131165296,
            2131165297,
            2131165298,
            2131165280,

            2131165281,
            2131165282,
            2131165283,
            2131165284,
            2131165285,
            2131165286,
            2131165287,
            2131165288,
            2131165289,
            2131165291,
    };

}
