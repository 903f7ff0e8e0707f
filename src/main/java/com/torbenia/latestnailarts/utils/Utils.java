/*
 * Static helpers: a network check that is true only when there is an active network and it is
 * connected, and a renderer that stretches a drawable over a new ARGB_8888 bitmap.
 */
package com.torbenia.latestnailarts.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Draws the drawable into a new bitmap of the given size.
     */
    public static Bitmap asBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This overwrites the drawable's bounds. The bitmap takes width x height x 4 bytes, so
        // 48x64 uses 12288.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
