/*
 * Signs in as the stub user and walks from the landing page to the chat screen, tapping each entry
 * and following the activity it starts, then inspects what the chat's WebView was loaded with.
 * RunDriver settles between steps so each screen's work can finish. The landing page's own starts
 * are dropped first, so followStarted picks up only the starts the taps cause. The check reads
 * Robolectric's record of the last loadDataWithBaseURL call, so a page loaded any other way leaves
 * it null and fails.
 */
package com.fenlenor.presto.android.consumerapp.webchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fenlenor.presto.android.consumerapp.commonWebViewComposeActivity.WebPageTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The web chat, from the landing page's drawer, the help centre, contact us and its start chat, loads its chat page filled in for the signed-in stub user. */
@RunWith(RobolectricTestRunner.class)
public class WebChatTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void chatPageCarriesSignedInUser() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_helpcentre");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Title contact us");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Contact us start chat");
        d.followStarted();
        RunDriver.settle(500);
        // If any tap opened a different screen, this fails before the WebView lookup.
        assertEquals(WebChatActivity.class, d.current().getClass());

        // The assert's message is the screen text, which shows what was on screen when no WebView
        // is found.
        WebView web = WebPageTest.find(d.current().getWindow().getDecorView());
        assertNotNull(d.screenText(), web);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertNotNull(page);
        // The email must appear as an exact quoted data-email attribute, and the literal %m must
        // not be left anywhere in the page data.
        assertTrue(page.data, page.data.contains("data-email=\"" + BackendState.USER_EMAIL + "\""));
        assertFalse(page.data, page.data.contains("%m"));
    }
}
