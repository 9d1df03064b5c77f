/*
 * Robolectric tests of FulfilmentWebViewActivity, each started with a url extra and checked
 * through the shadow WebView and the latest dialog. Both back with no page history and a dismiss()
 * from the page's JS bridge must raise a confirm AlertDialog instead of finishing, and only the
 * dialog's positive button finishes the screen. try-with-resources closes each controller when its
 * test ends.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.example.FulfilmentWebViewVm;
import com.example.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** The fulfilment web screen loads the url it is opened with, and back with no page history asks before closing. */
@RunWith(RobolectricTestRunner.class)
public class FulfilmentWebViewActivityTest {

    @Test
    public void loadsItsUrlAndClosesOnlyAfterConfirmation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FulfilmentWebViewActivity.class)
                .putExtra("url", "http://localhost/fulfilment/step");
        try (ActivityController<FulfilmentWebViewActivity> controller =
                     Robolectric.buildActivity(FulfilmentWebViewActivity.class, intent).setup()) {
            FulfilmentWebViewActivity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webview);
            // The shadow records the last loadUrl call, so this shows that the url extra reached
            // the web view.
            assertEquals("http://localhost/fulfilment/step", shadowOf(webView).getLastLoadedUrl());

            // A fresh web view has no history, so back has no page to return to and falls through
            // to the confirm dialog.
            activity.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Showing the dialog alone must not finish the screen.
            assertFalse(activity.isFinishing());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button's handler runs through the main looper, so the looper is idled
            // before finishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aRecreatedScreenLoadsItsUrlIntoItsOwnWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FulfilmentWebViewActivity.class)
                .putExtra("url", "http://localhost/fulfilment/step");
        try (ActivityController<FulfilmentWebViewActivity> controller =
                     Robolectric.buildActivity(FulfilmentWebViewActivity.class, intent).setup()) {
            // the screen is rotated while the page is open; the recreated screen keeps its view model
            FulfilmentWebViewActivity recreated = controller.recreate().get();

            // The web view is looked up on the recreated instance, which holds its own view,
            // separate from the one the screen had before recreate.
            WebView webView = recreated.findViewById(R.id.webview);
            assertEquals("http://localhost/fulfilment/step", shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void aPageAskingToCloseFromTheBridgeThreadAsksBeforeClosing() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FulfilmentWebViewActivity.class)
                .putExtra("url", "http://localhost/fulfilment/step");
        try (ActivityController<FulfilmentWebViewActivity> controller =
                     Robolectric.buildActivity(FulfilmentWebViewActivity.class, intent).setup()) {
            FulfilmentWebViewActivity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webview);
            FulfilmentWebViewVm.FulfilmentJsInterface jsInterface =
                    (FulfilmentWebViewVm.FulfilmentJsInterface) shadowOf(webView).getJavascriptInterface("JSInterface");

            // the page script calls dismiss(), which the web view runs on its bridge thread
            AtomicReference<Throwable> failure = new AtomicReference<>();
            // dismiss is called on a plain thread and not the main one, as the web view's bridge
            // thread would call it.
            Thread bridge = new Thread(jsInterface::dismiss);
            // Any exception thrown on that thread is captured here instead of being lost, so the
            // assertNull below fails the test.
            bridge.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
            bridge.start();
            bridge.join();
            // Runs whatever dismiss posted to the main thread, such as showing the dialog.
            shadowOf(Looper.getMainLooper()).idle();

            assertNull(failure.get());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog != null && dialog.isShowing());
            assertFalse(activity.isFinishing());
        }
    }
}
