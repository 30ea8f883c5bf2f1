package com.fenlenor.presto.android.consumerapp.submitInquiryForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * The web form of contact us, from the landing page's drawer and the help centre: the signed-in user's inquiry
 * becomes a case in the stub, with the user's email and comment.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitInquiryTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void webFormCreatesCase() throws Exception {
        RunDriver d = openWebForm();
        choose(d, "Sub gi");
        choose(d, "Sub ppc other");
        d.type("", "My card was charged twice"); // the form's one free-text field ("tell us more") has no label of its own
        RunDriver.settle(100);
        int before = StubBackend.state().cases.size();
        d.tapOnceShown("Web form submit");
        for (int i = 0; i < 600 && StubBackend.state().cases.size() == before; i++) RunDriver.settle(100);

        List<JsonObject> cases = StubBackend.state().cases;
        assertEquals(before + 1, cases.size());
        JsonObject kase = cases.get(cases.size() - 1);
        assertEquals(BackendState.USER_EMAIL, kase.get("PRX_Email").getAsString());
        assertTrue(kase.get("PRX_CaseDescription").getAsString().contains("My card was charged twice"));
        assertTrue(d.screenText(), d.screenOnceShown("Web form success").contains("Web form success"));
    }

    /** A subject that asks for a card (the wallet card's): its dropdown lists the user's cards, and the case names the picked one. */
    @Test
    public void cardSubjectSendsPickedCard() throws Exception {
        RunDriver d = openWebForm();
        choose(d, "Sub pmw");
        choose(d, "Sub ppc autoload");
        choose(d, "Phone card - ****7788"); // the stub's wallet card, named and numbered as the dropdown shows it
        d.type("", "Autoload did not run");
        RunDriver.settle(100);
        int before = StubBackend.state().cases.size();
        d.tapOnceShown("Web form submit");
        for (int i = 0; i < 600 && StubBackend.state().cases.size() == before; i++) RunDriver.settle(100);

        List<JsonObject> cases = StubBackend.state().cases;
        assertEquals(d.screenText(), before + 1, cases.size());
        String description = cases.get(cases.size() - 1).get("PRX_CaseDescription").getAsString();
        assertTrue(description, description.contains("Card number: F3124567890127788") && description.contains("Autoload did not run"));
    }

    /** Left empty, the required "tell us more" field shows its message and no case is sent. */
    @Test
    public void emptyCommentShowsMessage() throws Exception {
        RunDriver d = openWebForm();
        choose(d, "Sub gi");
        choose(d, "Sub ppc other");
        int before = StubBackend.state().cases.size();
        d.tapOnceShown("Web form submit");
        String message = RuntimeEnvironment.getApplication().getString(R.string.msg_tell_us_more);

        assertTrue(d.screenText(), d.screenOnceShown(message).contains(message));
        assertEquals(before, StubBackend.state().cases.size());
    }

    /** With a subject but no sub-subject, the sub-subject's message shows under the sub-subject dropdown. */
    @Test
    public void missingSubSubjectShowsUnderItsDropdown() throws Exception {
        RunDriver d = openWebForm();
        choose(d, "Sub gi");
        d.type("", "My card was charged twice");
        RunDriver.settle(100);
        d.tapOnceShown("Web form submit");
        String message = "(" + RuntimeEnvironment.getApplication().getString(R.string.web_form_secondary_subject)
                + RuntimeEnvironment.getApplication().getString(R.string.msg_empty_topic) + ")";

        assertTrue(d.screenText(), d.screenOnceShown(message).contains(message));
    }

    /** Signs in, opens the landing page's drawer, the help centre, its contact us row and the web form. */
    private static RunDriver openWebForm() throws Exception {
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
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        assertEquals(SubmitInquiryActivity.class, d.current().getClass());
        d.tapOnceShown("Contact us btn web form");
        RunDriver.settle(800);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d;
    }

    /** Opens the form's next empty dropdown and picks the option. */
    private static void choose(RunDriver d, String option) throws Exception {
        d.tapOnceShown("Web form select");
        RunDriver.settle(300);
        d.tapOnceShown(option);
        RunDriver.settle(300);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
    }
}
