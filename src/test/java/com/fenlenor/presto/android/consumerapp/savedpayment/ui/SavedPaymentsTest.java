package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The saved payment methods screen, from the landing page's drawer, lists the stub account's saved card; a removed
 *  card leaves the stub and the list. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentsTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsStubSavedCard() throws Exception {
        RunDriver d = open("4242");

        assertEquals(SavedPaymentMainActivity.class, d.current().getClass());
        assertTrue(d.screenText(), d.screenText().contains(d.current().getString(R.string.card_number_display, "4242")));
        assertEquals(List.of("PM-1"), StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL));
    }

    /** Remove: the chosen card, confirmed in the code's dialog, is deleted from the stub and the list. */
    @Test
    public void removedCardLeavesTheStub() throws Exception {
        StubBackend.state().addSavedPaymentMethod(BackendState.USER_EMAIL, "PM-2", "5555");
        RunDriver d = open("5555");
        String row = d.current().getString(R.string.card_number_display, "5555");
        d.tapOnceShown(row);
        d.tapOnceShown("btnRemovePaymentMethod");
        String title = d.current().getString(R.string.delete_saved_payment_title);
        assertTrue(d.screenText(), d.screenOnceShown(title).contains(title));
        d.tapOnceShown(d.current().getString(R.string.yes_remove_label));
        for (int i = 0; i < 600 && d.screenText().contains(row); i++) RunDriver.settle(100);

        assertEquals(List.of("PM-1"), StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL));
        String screen = d.screenText();
        assertFalse(screen, screen.contains(row));
        assertTrue(screen, screen.contains(d.current().getString(R.string.card_number_display, "4242")));
        // The list is drawn again; the add flow's success screen does not open.
        d.followStarted();
        assertEquals(SavedPaymentMainActivity.class, d.current().getClass());
    }

    /** The landing page's drawer, Saved payment methods, until the list shows the card ending in last4. */
    static RunDriver open(String last4) throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_savedpayment");
        d.followStarted();
        d.screenOnceShown(last4);
        return d;
    }
}
