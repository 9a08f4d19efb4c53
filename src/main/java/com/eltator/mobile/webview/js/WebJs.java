/*
 * Instances are expected on the webview under the twAnd name.
 */
package com.eltator.mobile.webview.js;

import android.app.Activity;

public class WebJs {
    public WebJs(Activity activity) {
    }
}
