/*
 * Keeps one static, ordered array of twenty-one drawable resource ids, written as integer literals
 * instead of R references.
 */
package com.torbenia.latestnailarts.model;

/**
 * Has no methods or state beyond the array; callers index bridalImages directly, with valid
 * indexes 0 to 20.
 */
public class BridalAdapter {

    // drawable resource ids
    public static int[] bridalImages = new int[]{
            2131165299,
            2131165310,
            2131165313,
            2131165314,
            2131165315,
            2131165316,
            2131165317,
            2131165318,
            2131165319,
            2131165300,

            2131165301,
            2131165302,
            2131165303,
            2131165304,
            2131165305,
            2131165306,
            2131165307,
            2131165308,
            2131165309,
            2131165311,
            2131165312,
    };

}
