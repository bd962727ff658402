/*
 * Sets up process-wide state when the application starts. The preference and config helpers get
 * the application context first, then a WeChat API handle is created, registered with WX_APP_ID
 * and kept in the static mWxApi, where any other code can reach it.
 */
package com.alralix.jxsap.app.ad.application;

import android.app.Application;

import com.alralix.jxsap.app.utils.Config;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends Application {
    /** WeChat open-platform app id of this app. */
    public static final String WX_APP_ID = "wx5c3a8f1d2e7b9046";
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
        Config.init(this);
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
    }
}
