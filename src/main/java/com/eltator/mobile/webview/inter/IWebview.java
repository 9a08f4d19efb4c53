/*
 * Contract for a game webview: base URL, progress callback, page or blank loads, teardown.
 */
package com.eltator.mobile.webview.inter;

public interface IWebview {
    IWebview setBasicUrl(String url);

    void setCallback(WebViewLoadProcess callback);

    void setVisibility(int visibility);

    void loadwebUrl(String url);

    void loadBlank();

    void setBackgroundResource(int resid);

    void onDestroy();
}
