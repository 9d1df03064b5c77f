/*
 * Checks under Robolectric where DeepLinkRouter's calls open web pages. Each test has the router
 * start an intent from a plain activity, builds the target screen from that intent, and reads the
 * web view's last loaded URL through its shadow. Policy pages go to the insurance screen with a
 * header built from Gson-parsed metadata. A plain page and the help centre go to their own web
 * view screens. The plain screen's client is also checked for which links stay inside the view and
 * for file access.
 */
package com.welbevia.provider.welbevia_android_provider.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.DeepLinkRouter;
import com.example.R;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.InsuranceWebView;
import com.welbevia.provider.welbevia_android_provider.helpcentre.HelpCentreWebviewActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.InsuranceMetaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The router opens a policy page in the insurance web view, under the policy's header, and a page
 * (the menu's privacy policy, the help centre) in the plain web view.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceWebViewTest {

    @Test
    public void thePolicyPageLoadsUnderTheInsuranceHeader() {
        // Parsed with Gson, so the keys under test are the JSON names title_detail, display_text
        // and background_color.
        InsuranceMetaModel meta = new Gson().fromJson("{\"title_detail\":{\"display_text\":\"You are insured\","
                + "\"background_color\":\"#0A7E3C\"},\"action\":{\"type\":\"deeplink\"}}", InsuranceMetaModel.class);
        Activity lead = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://localhost/policy/p-1";

        // The router only starts an intent on the lead activity; nothing loads until the screen is
        // built from that intent.
        DeepLinkRouter.openInsuranceWebView(lead, "lead_details", url, "Your policy", meta);

        Intent started = shadowOf(lead).getNextStartedActivity();
        InsuranceWebView screen = Robolectric.buildActivity(InsuranceWebView.class, started).setup().get();
        // The shadow records the URL given to loadUrl, which shows the intent's URL reached the
        // web view unchanged.
        assertEquals(url, shadowOf(screen.getMWebview()).getLastLoadedUrl());
        assertEquals("Your policy", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        View header = screen.findViewById(R.id.insurance_view);
        // A visible header shows the metadata travelled through the intent and was applied.
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("You are insured", ((TextView) header.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void thePolicyPageLoadsWhenItsHeaderHasNoBackgroundColour() {
        // With no background_color key, Gson leaves the colour field null; the page and the header
        // text must still load.
        InsuranceMetaModel meta = new Gson().fromJson("{\"title_detail\":{\"display_text\":\"You are insured\"},"
                + "\"action\":{\"type\":\"deeplink\"}}", InsuranceMetaModel.class);
        Activity lead = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://localhost/policy/p-2";

        DeepLinkRouter.openInsuranceWebView(lead, "lead_details", url, "Your policy", meta);

        InsuranceWebView screen = Robolectric.buildActivity(InsuranceWebView.class, shadowOf(lead).getNextStartedActivity()).setup().get();
        assertEquals(url, shadowOf(screen.getMWebview()).getLastLoadedUrl());
        View header = screen.findViewById(R.id.insurance_view);
        assertEquals("You are insured", ((TextView) header.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPageAndTheHelpCentreLoadInTheWebView() {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument is left empty here; only the URL and the title are checked.
        DeepLinkRouter.openWebView(menu, "", "http://localhost/privacy", "Privacy policy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals("http://localhost/privacy", shadowOf(page.getMWebview()).getLastLoadedUrl());
        assertEquals("Privacy policy", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        // Opened for a result with request code 7 and a null last argument, so the intent is read
        // with getNextStartedActivityForResult.
        DeepLinkRouter.openHelpCentreForResult(menu, "menu", "http://localhost/help", "Help", 7, null);
        Intent help = shadowOf(menu).getNextStartedActivityForResult().intent;
        HelpCentreWebviewActivity helpCentre = Robolectric.buildActivity(HelpCentreWebviewActivity.class, help).setup().get();
        assertEquals("http://localhost/help", shadowOf(helpCentre.getMWebview()).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteDoesNotLoadInTheWebView() {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openWebView(menu, "", "http://localhost/privacy", "Privacy policy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The client set on the page's web view, read through the shadow so its URL decisions can
        // be called directly.
        WebViewClient client = shadowOf(page.getMWebview()).getWebViewClient();

        // False lets the web view load the link itself, so a page on the same host stays in the
        // view; true for another host means the view does not load it.
        assertFalse(client.shouldOverrideUrlLoading(page.getMWebview(), "http://localhost/terms"));
        assertTrue(client.shouldOverrideUrlLoading(page.getMWebview(), "https://pages.other.example/offer"));
        // File access is expected to be off in the plain web view's settings.
        assertFalse(page.getMWebview().getSettings().getAllowFileAccess());
    }
}
