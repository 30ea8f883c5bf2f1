package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The saved payment methods screen lists the stub account's saved card. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentsTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsStubSavedCard() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SavedPaymentMainActivity.class));
        RunDriver.settle(800);

        SavedPaymentMainActivity screen = (SavedPaymentMainActivity) d.current();
        assertEquals(1, screen.getPaymentMethods().size());
        assertEquals("PM-1", screen.getPaymentMethods().get(0).getId());
        assertTrue(d.screenText().contains("4242"));
    }
}
