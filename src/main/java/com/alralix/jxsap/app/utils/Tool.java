/*
 * Small stateless helpers for screen metrics, ButterKnife unbinding, phone checks, package checks
 * and loading a bitmap from a file.
 */
package com.alralix.jxsap.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import butterknife.Unbinder;

public class Tool {

    public static int px2dip(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest dp: 47 px at density 3.0 is 15.67, plus
        // 0.5 gives 16.17, so 16 instead of the truncated 15.
        return (int) (px / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void destroyButterKnife(Unbinder unbinder) {
        // Skips null and Unbinder.EMPTY, so this can be called whether or not a binding ever
        // happened.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /** An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isPhoneNumber(String phone) {
        // matches must cover the whole string, so surrounding spaces or a +86 prefix fail the
        // check.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The bitmap in the file at path, or null when there is none. */
    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
