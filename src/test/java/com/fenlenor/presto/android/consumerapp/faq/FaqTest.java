/*
 * Drives the FAQ screen through the real landing page, drawer and help centre against the stub
 * backend, then searches it by typing into the field and firing that field's IME action through
 * Compose semantics. Each test opens the FAQ afresh with openFaq. The helpers walk the view tree
 * to find the Compose root and the WebView, and the semantics tree to find the node that carries
 * an IME action.
 */
package com.fenlenor.presto.android.consumerapp.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function0;
import stubs.backend.StubBackend;

/**
 * The FAQ, from the landing page's drawer and the help centre: a search lists the stub's help-centre questions that
 * hold the word; an empty one lists them all.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    /**
     * Runs once before any test of the class, so every test talks to the same started stub
     * backend.
     */
    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void searchFindsStubQuestionWithWord() throws Exception {
        RunDriver d = openFaq();
        // The screen text doubles as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(d.screenText(), d.screenText().contains("How do I reload my card?"));

        d.type("Search", "lose");
        RunDriver.settle(100);
        imeDone(d.current().getWindow().getDecorView());

        String screen = d.screenOnceShown("What if I lose my card?");
        assertTrue(screen, screen.contains("What if I lose my card?"));
        assertFalse(screen, screen.contains("How do I reload my card?"));
    }

    @Test
    public void emptySearchListsEveryStoredQuestion() throws Exception {
        RunDriver d = openFaq();
        // Before any search the lose question is not listed, so its later presence can only come
        // from the empty search.
        assertFalse(d.screenText(), d.screenText().contains("What if I lose my card?"));

        // Done is pressed with nothing typed, which this test expects to list every stored
        // question.
        imeDone(d.current().getWindow().getDecorView());
        String screen = d.screenOnceShown("What if I lose my card?");
        assertTrue(screen, screen.contains("What if I lose my card?"));
        assertTrue(screen, screen.contains("How do I reload my card?"));
        assertFalse(screen, screen.contains("No results"));
    }

    /** A found question opens its topic's help-centre page (the stub's "cards"), as a top question does. */
    @Test
    public void searchResultOpensItsTopicPage() throws Exception {
        RunDriver d = openFaq();
        d.type("Search", "lose");
        RunDriver.settle(100);
        imeDone(d.current().getWindow().getDecorView());
        d.screenOnceShown("What if I lose my card?");
        d.tapOnceShown("What if I lose my card?");
        RunDriver.settle(1000);
        // The topic page loads in a WebView, and the last URL it loaded, read through
        // Robolectric's shadow, names the topic.
        android.webkit.WebView page = webView(d.current().getWindow().getDecorView());
        // A missing WebView leaves url null, which fails the check with the message "null".
        String url = page == null ? null : shadowOf(page).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.endsWith("faq?type=cards"));
    }

    /**
     * Searches the view tree depth-first, checking a view before its children. It returns the
     * first WebView found in child order, or null if there is none.
     */
    static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Signs in, opens the landing page's drawer, the help centre and its FAQ row, which is ready once it lists a question. */
    private static RunDriver openFaq() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        // Robolectric's getNextStartedActivity removes each intent it returns, so the empty loop
        // drains the queue until it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_helpcentre");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Faq title");
        d.screenOnceShown("How do I reload my card?");
        assertEquals(FAQActivity.class, d.current().getClass());
        return d;
    }

    /** Presses the keyboard's Done on the focused-in text field, as the user would. */
    @SuppressWarnings("unchecked")
    static void imeDone(View v) {
        // This needs a Compose root in the window and a node carrying an IME action; if find or
        // field returns null, this line throws.
        SemanticsNode field = field(((RootForTest) find(v)).getSemanticsOwner().getRootSemanticsNode());
        // The action stored under OnImeAction is a no-argument lambda returning Boolean, hence the
        // unchecked cast before it is invoked.
        AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getOnImeAction());
        ((Function0<Boolean>) a.getAction()).invoke();
    }

    /**
     * Returns the first view that is a Compose RootForTest, checking a view before its children,
     * or null if there is none.
     */
    static View find(View v) {
        if (v instanceof RootForTest) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static SemanticsNode field(SemanticsNode n) {
        // Preorder search of the semantics tree: it returns the first node whose config holds an
        // IME action, which is the text field.
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnImeAction()) != null) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = field(c);
            if (f != null) return f;
        }
        return null;
    }
}
