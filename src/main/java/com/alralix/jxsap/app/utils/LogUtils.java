/*
 * Thin wrappers over Log: i takes the caller's tag, and e always uses "novel".
 */
package com.alralix.jxsap.app.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "novel";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
