/*
 * Keeps one static, ordered array of twenty drawable resource ids, written as integer literals
 * instead of R references.
 */
package com.torbenia.latestnailarts.model;

/**
 * Has no methods or state beyond the array; callers index matteImages directly, with valid indexes
 * 0 to 19.
 */
public class MatteAdapter {

    // drawable resource ids
    public static int[] matteImages = new int[]{
            2131165597,
            2131165608,
            2131165610,
            2131165611,
            2131165612,
            2131165613,
            2131165614,
            2131165615,
            2131165616,
            2131165598,

            2131165599,
            2131165600,
            2131165601,
            2131165602,
            2131165603,
            2131165604,
            2131165605,
            2131165606,
            2131165607,
            2131165609,
    };


}
