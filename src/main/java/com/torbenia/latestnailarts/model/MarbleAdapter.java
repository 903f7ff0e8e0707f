/*
 * Keeps one static, ordered array of twenty drawable resource ids, written as integer literals
 * instead of R references.
 */
package com.torbenia.latestnailarts.model;

/**
 * Has no methods or state beyond the array; callers index marbleImages directly, with valid
 * indexes 0 to 19.
 */
public class MarbleAdapter {

    // drawable resource ids
    public static int[] marbleImages = new int[]{
            2131165620,
            2131165631,
            2131165633,
            2131165634,
            2131165635,
            2131165636,
            2131165637,
            2131165638,
            2131165639,
            2131165621,

            2131165622,
            2131165623,
            2131165624,
            2131165625,
            2131165626,
            2131165627,
            2131165628,
            2131165629,
            2131165630,
            2131165632,
    };


}
