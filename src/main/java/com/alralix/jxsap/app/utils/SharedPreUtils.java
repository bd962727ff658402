/*
 * Keeps app-wide strings and flags in the private preference file "novel" through a lazily built
 * singleton. init must be called before the first getInstance, because the constructor needs the
 * stored context. Calling init again discards the instance, so the next getInstance uses the new
 * context.
 */
package com.alralix.jxsap.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private static Context sContext;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences("novel", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sInstance = null;
    }

    public static SharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreUtils(sContext);
        }
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        // apply saves in the background; getBoolean sees the value immediately.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string rather than null.
        return mPreferences.getString(key, "");
    }
}
