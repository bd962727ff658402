/*
 * Stores the reader's display settings in the private preference file "config", one key per
 * setting, each written with apply. init must run before the first getInstance, because the
 * constructor and getFontSize both use the context it stores. Calling init again drops the
 * instance, so the next getInstance rebuilds it from the new context.
 */
package com.alralix.jxsap.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.alralix.jxsap.app.R;

/**
 * The reader's settings, kept in SharedPreferences: font size in px, background type 0–5, line
 * spacing 1–3, page mode 0–3 and the typeface's asset path ("" is the default typeface).
 */
public class Config {
    private static final String FONT_SIZE = "font_size";
    private static final String BOOK_BG = "book_bg";
    private static final String FONT_SPACE = "font_space";
    private static final String PAGE_MODE = "page_mode";
    private static final String TYPEFACE = "typeface";

    private static Config sInstance;
    /**
     * The application context taken in init; until init runs it is null, and getInstance would
     * then throw when the constructor uses it.
     */
    private static Context sContext;
    private final SharedPreferences mPreferences;

    private Config(Context context) {
        mPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sInstance = null;
    }

    public static Config getInstance() {
        if (sInstance == null) {
            sInstance = new Config(sContext);
        }
        return sInstance;
    }

    public float getFontSize() {
        // With nothing stored, the default is the reading_default_text_size dimension, which
        // getDimension has already converted to px for this screen.
        return mPreferences.getFloat(FONT_SIZE, sContext.getResources().getDimension(R.dimen.reading_default_text_size));
    }

    public void setFontSize(float fontSize) {
        // apply saves to disk in the background, but the next get already sees the new value.
        mPreferences.edit().putFloat(FONT_SIZE, fontSize).apply();
    }

    public int getBookBgType() {
        return mPreferences.getInt(BOOK_BG, 0);
    }

    public void setBookBg(int type) {
        mPreferences.edit().putInt(BOOK_BG, type).apply();
    }

    public int getFontSpace() {
        // Defaults to 1, the low end of the 1–3 range, whereas the other int settings default to
        // 0.
        return mPreferences.getInt(FONT_SPACE, 1);
    }

    public void setFontSpace(int space) {
        mPreferences.edit().putInt(FONT_SPACE, space).apply();
    }

    public int getPageMode() {
        return mPreferences.getInt(PAGE_MODE, 0);
    }

    public void setPageMode(int pageMode) {
        mPreferences.edit().putInt(PAGE_MODE, pageMode).apply();
    }

    public String getTypefacePath() {
        return mPreferences.getString(TYPEFACE, "");
    }

    public void setTypeface(String path) {
        mPreferences.edit().putString(TYPEFACE, path).apply();
    }

    public Typeface getTypeface() {
        return getTypeface(getTypefacePath());
    }

    /** The typeface in the assets at path; "" gives the default one. */
    public Typeface getTypeface(String path) {
        // Each call with a non-empty path loads the font from assets again; a path with no such
        // asset throws.
        return path.isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(sContext.getAssets(), path);
    }
}
