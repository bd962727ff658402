/*
 * Shows one of three fixed web pages in a WebView under a toolbar with a back arrow and a title,
 * both chosen by the launching intent. initData reads the "title" and "flg" extras. initWidget
 * uses mTitle, so initData must run before it. initWidget then calls initView, which configures
 * the WebView, loads the page picked by flg and installs a client that keeps web links in the view
 * and hands other schemes to other apps. The back key walks page history before leaving, and
 * onDestroy clears cookies and cache and then destroys the WebView.
 */
package com.alralix.jxsap.app.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.webView)
    WebView webView;

    private String mTitle;
    /**
     * Page selector: 1, 2 and 3 each load one fixed page, while 0 (the default when the extra is
     * absent) or any other value loads nothing and leaves the WebView blank.
     */
    private int mFlg;

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        mFlg = getIntent().getIntExtra("flg",0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(mTitle);
        initView();
    }

    private void initView(){
        WebSettings settings = webView.getSettings();
        //支持远程代码调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true);
        // These settings are applied before loadUrl below, so the first page already has storage,
        // app cache in the app's cache directory, database and JavaScript available.
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        // The three checks compare against distinct values, so at most one page is ever loaded.
        if (mFlg == 1){
            webView.loadUrl("http://static.example/resource/novel/privacy.html");
        }
        if (mFlg == 2){
            webView.loadUrl("http://static.example/resource/word/novel/Agreement.html");
        }
        if (mFlg == 3){
            webView.loadUrl("http://static.example/resource/word/novel/copyright.html");
        }
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 重写这个方法是web端触发js代码跳转到android界面的时候
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The check uses "contains", so both http and https stay in this WebView. A
                    // URL with no scheme makes getScheme return null, and the resulting exception
                    // lands in the catch below.
                    if (Uri.parse(url).getScheme().contains("http")) {
                        view.loadUrl(url);
                        // Returning true tells the WebView that the app handled this URL itself.
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Component and selector are cleared so the intent resolves only by its
                        // action, category and data.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        WebActivity.this.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure here closes this screen, including the case where no app can
                    // open the scheme.
                    e.printStackTrace();
                    finish();
                    return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // CookieSyncManager needs createInstance before getInstance. CookieManager is shared by
        // the whole process, so this removes cookies for every WebView in the app.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // The null check matters because webView is set to null at the end of this block.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            // JavaScript is turned off and both clients are detached before destroy, so late page
            // callbacks no longer reach this activity. clearCache(true) also deletes the disk
            // cache.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page first and leaves the screen only when there is no
        // history. Both branches consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        } else
            return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        // The toolbar arrow closes the screen at once and skips the web history.
        finish();
    }
}
