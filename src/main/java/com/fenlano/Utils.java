/*
 * Reads and writes single string settings, each key in its own private preferences file named
 * "pref_" plus the key.
 */
package com.fenlano;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {
    public static String getStringPref(String key, String value, Context ctx) {
        SharedPreferences s = ctx.getSharedPreferences("pref_" + key, Context.MODE_PRIVATE);
        return s.getString(key, value);
    }

    public static void setStringPref(String key, String value, Context ctx) {
        SharedPreferences p = ctx.getSharedPreferences("pref_" + key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        // clear() wipes only this key's file, which holds nothing else. commit() then writes
        // synchronously before returning.
        editor.clear();
        editor.putString(key, value);
        editor.commit();
    }
}
