/*
 * A WebView set up once, in its constructor, to show H5 game pages from cache before the network,
 * with a JavaScript bridge exposed as "twAnd". setCallback installs the WebViewClient built by
 * H5WebviewManager, which reports load progress to the given callback. loadwebUrl puts
 * BaseService.INGAME in front of a relative path and passes the full URL to H5WebviewManager.
 * onDestroy tears the view down, so no other call may follow it.
 */
package com.eltator.mobile.webview.androidwebview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.eltator.gamesdk.net.service.BaseService;
import com.eltator.mobile.webview.inter.IWebview;
import com.eltator.mobile.webview.inter.WebViewLoadProcess;
import com.eltator.mobile.webview.js.WebJs;

public class H5CacheWebview extends WebView implements IWebview{
    // h5页面加载进度的接口
    private WebViewLoadProcess mH5WebviewLoadCallback;
    private Context mContext;

    public H5CacheWebview(Context context) {
        super(context);
        Log.i("eltator","H5CacheWebview webview");
        mContext = context;
        initwebview();
    }

    public H5CacheWebview(Context context, AttributeSet attrs) {
        super(context,attrs);
        Log.i("eltator","H5CacheWebview webview");
        mContext = context;
        initwebview();
    }

    /**
     * Both constructors run this, so the Context must be an Activity, because the bridge setup
     * casts it and throws ClassCastException otherwise.
     */
    private H5CacheWebview initwebview(){

        setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速

        // webview配置
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);//开启 DOM storage API 功能
        getSettings().setAllowFileAccess(true);
        getSettings().setSupportZoom(true);//支持缩放
        getSettings().setBuiltInZoomControls(true);//显示系统默认缩放工具
        getSettings().setLoadWithOverviewMode(true);//缩小内容以适应屏幕宽度
        getSettings().setAppCacheEnabled(true);//启动H5缓存功能
        getSettings().setDatabaseEnabled(true);//启用数据库存储
        // A cached copy is used even when stale, and the network is only hit on a cache miss.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置缓存模式：优先使用缓存
        getSettings().setJavaScriptEnabled(true);
        // 实现js与java之间的接口
        addJavascriptInterface(new WebJs((Activity) mContext),"twAnd");
        // webView与js联合使用的接口
        this.setWebChromeClient(new WebChromeClient());

        return this;
    }
    @Override
    public H5CacheWebview setBasicUrl(String url){
        return this;
    }

    @Override
    public void setCallback(WebViewLoadProcess callback) {

        mH5WebviewLoadCallback =  callback;
        // Each call builds a new client, so an earlier callback stops getting events.
        this.setWebViewClient(H5WebviewManager.getWebViewClient(this,mH5WebviewLoadCallback));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

    }

    // webveiw 加载页面方法
    @Override
    public void loadwebUrl(String url){

        // No separator is inserted: a url of "index.html" becomes INGAME followed directly by
        // "index.html".
        String gameUrl = BaseService.INGAME + url;
        Log.i("eltator","gameUrl is " + gameUrl);
        H5WebviewManager.loadUrl(this,gameUrl);
    }

    @Override
    public void loadBlank() {
        Log.i("eltator","gameUrl is loadBlank");
        // Clears the shown page while keeping the view, settings and bridge alive.
        this.loadUrl("about:blank");
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
    }

    @Override
    public void onDestroy(){
        // The bridge is removed before destroy(), and the fields are then nulled to drop the
        // Activity and callback references.
        removeJavascriptInterface("twAnd");
        destroy();
        mContext = null;
        mH5WebviewLoadCallback = null;
    }
}
