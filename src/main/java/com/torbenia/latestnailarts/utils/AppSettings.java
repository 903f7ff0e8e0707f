/*
 * Static store of flags in the private "app_settings" preferences, with one boolean per permission
 * keyed by the prefix plus the permission's name. init must run before the getters and setters,
 * because until then preferences is null; BaseActivity.onCreate runs it.
 */
package com.torbenia.latestnailarts.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in SharedPreferences, so that they last across starts. BaseActivity opens them.
 */
public class AppSettings {
    private static final String PERMISSION_ASKED = "permission_asked_";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPermissionAsked(String permission) {
        return preferences.getBoolean(PERMISSION_ASKED + permission, false);
    }

    public static void setPermissionAsked(String permission) {
        preferences.edit().putBoolean(PERMISSION_ASKED + permission, true).apply();
    }
}
