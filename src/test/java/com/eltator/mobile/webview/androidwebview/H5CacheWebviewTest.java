/*
 * Robolectric tests that put an H5CacheWebview in an activity, record its load-progress events and
 * check its settings. gameLoads is the shared path: it attaches the view, registers the callback,
 * loads a page and then a blank page, and idles the main looper before returning.
 */
package com.eltator.mobile.webview.androidwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebSettings;

import com.eltator.gamesdk.net.service.BaseService;
import com.eltator.mobile.webview.js.WebJs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5CacheWebviewTest {

    static H5CacheWebview gameLoads(String page, Consumer<String> events) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        H5CacheWebview webview = new H5CacheWebview(activity);
        activity.setContentView(webview);
        webview.setCallback((url, finished) -> events.accept((finished ? "finished " : "started ") + url));
        // Makes the shadow call the client's start and finish callbacks on each load; without it
        // no progress events would be recorded.
        shadowOf(webview).performSuccessfulPageLoadClientCallbacks();
        webview.loadwebUrl(page);
        webview.loadBlank();
        // Runs work queued on the main looper before the caller inspects events.
        shadowOf(Looper.getMainLooper()).idle();
        return webview;
    }

    @Test
    public void setsUpLoadsAndReports() {
        List<String> events = new ArrayList<>();
        H5CacheWebview webview = gameLoads("lobby.html", events::add);
        WebSettings settings = webview.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled()
                && settings.getCacheMode() == WebSettings.LOAD_CACHE_ELSE_NETWORK
                && shadowOf(webview).getJavascriptInterface("twAnd") instanceof WebJs
                && shadowOf(webview).getWebChromeClient() != null);
        // The relative page name is expected to be prefixed with BaseService.INGAME, while the
        // blank page reports about:blank.
        String url = BaseService.INGAME + "lobby.html";
        assertEquals(List.of("started " + url, "finished " + url, "started about:blank", "finished about:blank"), events);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Example {

        @Test
        public void run() {
            // The page system property chooses the page, defaulting to lobby.html; events print to
            // standard output.
            H5CacheWebview webview = gameLoads(System.getProperty("page", "lobby.html"), System.out::println);
            System.out.println("twAnd " + shadowOf(webview).getJavascriptInterface("twAnd").getClass());
        }
    }
}
