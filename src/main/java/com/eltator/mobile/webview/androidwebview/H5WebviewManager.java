/*
 * Builds a WebViewClient that passes each page's start and finish to a load-progress callback,
 * reporting false and then true with the URL. loadUrl simply hands the URL to the given WebView.
 */
package com.eltator.mobile.webview.androidwebview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltator.mobile.webview.inter.WebViewLoadProcess;

public class H5WebviewManager {

    public static WebViewClient getWebViewClient(WebView webview, WebViewLoadProcess callback) {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires once per navigation, so every URL reports started before finished.
                callback.onLoadProcess(url, false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onLoadProcess(url, true);
            }
        };
    }

    public static void loadUrl(WebView webview, String url) {
        webview.loadUrl(url);
    }
}
