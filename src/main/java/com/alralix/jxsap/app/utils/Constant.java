/*
 * Holds preference keys, genre values, the WeChat package name and a process-wide member flag.
 */
package com.alralix.jxsap.app.utils;

public class Constant {
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";
    /**
     * Key under which WXEntryActivity saves the server's user id after a WeChat login.
     */
    public static final String USER_ID = "user_id";
    // The first four genres are stored under plain keys; YourLikeActivity sends the last four
    // keys themselves, so their values are those genres' ids on the server.
    public static final String NOVEL_XIANYAN = "novel_xianyan";
    public static final String NOVEL_GUYAN = "novel_guyan";
    public static final String NOVEL_FANTASY = "novel_fantasy";
    public static final String NOVEL_CITY = "novel_city";
    public static final String NOVEL_XUANYI = "5";
    public static final String NOVEL_RISK = "8";
    public static final String NOVEL_THROUGH = "6";
    public static final String NOVEL_SOLIER = "10";
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";
    /**
     * Mutable and held only in memory, so it is false again after every process restart until
     * something sets it.
     */
    public static boolean isMember = false;
}
