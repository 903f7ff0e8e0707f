/*
 * Supplies static data as two tables: ten category labels and sixty drawable resource ids. Nothing
 * is computed, and both are read without creating an instance.
 */
package com.torbenia.latestnailarts.model;

import com.torbenia.latestnailarts.R;

import java.util.Arrays;
import java.util.List;

public class BestHandAdapter {
    /**
     * Returns a new fixed-size list from Arrays.asList on each call, so set and get work but add
     * or remove throw UnsupportedOperationException; it has ten labels, with "Best" at index 0.
     */
    public static List<String> getHandCategories() {
        return Arrays.asList("Best", "Easy", "Flowers", "Tape", "Kids", "Summer", "Begginer/at home", "Ombre", "With Toothpick", "Newspaper Style");
    }

    /**
     * Sixty ids in name order: bst1 is at index 0 and bst60 at index 59, so index n holds
     * bst(n+1). The array is public and mutable, so a write to it is seen by all readers.
     */
    public static int[] bstImages = new int[]{
            R.drawable.bst1,
            R.drawable.bst2,
            R.drawable.bst3,
            R.drawable.bst4,
            R.drawable.bst5,
            R.drawable.bst6,
            R.drawable.bst7,
            R.drawable.bst8,
            R.drawable.bst9,
            R.drawable.bst10,

            R.drawable.bst11,
            R.drawable.bst12,
            R.drawable.bst13,
            R.drawable.bst14,
            R.drawable.bst15,
            R.drawable.bst16,
            R.drawable.bst17,
            R.drawable.bst18,
            R.drawable.bst19,
            R.drawable.bst20,

            R.drawable.bst21,
            R.drawable.bst22,
            R.drawable.bst23,
            R.drawable.bst24,
            R.drawable.bst25,
            R.drawable.bst26,
            R.drawable.bst27,
            R.drawable.bst28,
            R.drawable.bst29,
            R.drawable.bst30,

            R.drawable.bst31,
            R.drawable.bst32,
            R.drawable.bst33,
            R.drawable.bst34,
            R.drawable.bst35,
            R.drawable.bst36,
            R.drawable.bst37,
            R.drawable.bst38,
            R.drawable.bst39,
            R.drawable.bst40,

            R.drawable.bst41,
            R.drawable.bst42,
            R.drawable.bst43,
            R.drawable.bst44,
            R.drawable.bst45,
            R.drawable.bst46,
            R.drawable.bst47,
            R.drawable.bst48,
            R.drawable.bst49,
            R.drawable.bst50,

            R.drawable.bst51,
            R.drawable.bst52,
            R.drawable.bst53,
            R.drawable.bst54,
            R.drawable.bst55,
            R.drawable.bst56,
            R.drawable.bst57,
            R.drawable.bst58,
            R.drawable.bst59,
            R.drawable.bst60,
    };
}
