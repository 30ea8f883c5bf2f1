/*
 * Stores French as the chosen language, signs in, opens the landing page and goes through the
 * drawer's perks row to the web view screen. It searches the window's view tree for the WebView
 * and checks that the URL handed to it is the stub's address for the French perks page. That URL
 * is then fetched with a real HTTP client to confirm the stub serves it, and the language is set
 * back to English.
 */
package com.fenlenor.presto.android.consumerapp.commonWebViewComposeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The perks page, from the landing page's drawer (its perks row), loads the stub's page for the chosen language. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void perksPageLoadsFrenchUrl() throws Exception {
        // The user chose French on an earlier start (the language screen keeps it).
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "fr");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_presto_perks");
        RunDriver.settle(300);
        // Moves the driver onto the screen the perks row started, so d.current() is the web view
        // screen.
        d.followStarted();

        assertEquals(WebViewComposeActivity.class, d.current().getClass());
        WebView web = null;
        // The WebView may appear after the screen opens, so the tree is searched every 100 ms, up
        // to 600 times; web holds the last result, null if none was found.
        for (int i = 0; i < 600 && (web = find(d.current().getWindow().getDecorView())) == null; i++) RunDriver.settle(100);
        assertNotNull(d.screenText(), web);
        // Robolectric's shadow records the URL passed to the WebView without fetching it, hence
        // the separate request below.
        String page = shadowOf(web).getLastLoadedUrl();
        // The expected value is the stub's rewrite of the public French perks address.
        assertEquals(StubBackend.urlFor("https://www.cardportal.example/fr/perks-offers/perks?source=cmapp"), page);
        // The page the web view loaded is the stub's, on this machine.
        HttpResponse<String> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(page)).build(),
                HttpResponse.BodyHandlers.ofString());
        // A 200 with the path in its body shows the stub answers for that exact page.
        assertEquals(200, served.statusCode());
        assertTrue(served.body(), served.body().contains("fr/perks-offers/perks"));
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
    }

    /**
     * Depth-first in child order: the view itself is tested first, then each child's subtree,
     * returning the first WebView met or null when none exists.
     */
    public static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
