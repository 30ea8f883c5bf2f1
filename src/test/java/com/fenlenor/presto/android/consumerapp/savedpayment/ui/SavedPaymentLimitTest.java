/*
 * Adds two saved payment methods to the stub user's existing one before opening the list, so the
 * add button is pressed at three and must show the limit dialog.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** With three saved payment methods, adding another is refused with the limit dialog. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentLimitTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void addAtThreeMethodsShowsLimitDialog() throws Exception {
        // With PM-1 already on the stub account, PM-2 and PM-3 bring the count to 3.
        StubBackend.state().addSavedPaymentMethod(BackendState.USER_EMAIL, "PM-2", "5555");
        StubBackend.state().addSavedPaymentMethod(BackendState.USER_EMAIL, "PM-3", "1111");
        // Waits until the last added card, ending 1111, is listed, so all three have loaded.
        RunDriver d = SavedPaymentsTest.open("1111");
        assertEquals(SavedPaymentMainActivity.class, d.current().getClass());

        d.tapOnceShown("btnAddPaymentMethod");

        String screen = d.screenOnceShown(d.current().getString(R.string.maximum_payments_methods_title));
        assertTrue(screen, screen.contains(d.current().getString(R.string.maximum_payments_methods_title)));
        // The count is still 3: the refusal saved nothing.
        assertEquals(3, StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL).size());
    }
}
