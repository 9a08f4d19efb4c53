/*
 * Receives each loaded URL twice, first unfinished, then finished.
 */
package com.eltator.mobile.webview.inter;

// h5页面加载进度：开始时finished为false，加载完为true
public interface WebViewLoadProcess {
    void onLoadProcess(String url, boolean finished);
}
