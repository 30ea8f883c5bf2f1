/*
 * Opens a contactless bank card's dashboard from the landing page as the stub user and checks the
 * card holder name it shows. waitFor polls a condition between settles and followStarted calls.
 * openDashboard and waitFor are public static and take any card nickname or condition.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The landing page's contactless bank card opens its dashboard, which shows the stub card's name. */
@RunWith(RobolectricTestRunner.class)
public class EMVDashboardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /**
     * A condition polled by waitFor; a lambda fits it.
     */
    public interface Cond { boolean ok(); }

    /**
     * Checks c first, then for at most 600 rounds settles 100 and follows any started activity. It
     * returns quietly when the rounds run out, so callers assert afterwards.
     */
    public static void waitFor(RunDriver d, Cond c) throws Exception {
        for (int i = 0; i < 600 && !c.ok(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
    }

    /** The landing page after sign-in; a tap on the card with this nickname opens its dashboard. */
    public static RunDriver openDashboard(String card) throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown(card);
        // The dashboard may open through a started activity, which the followStarted call inside
        // waitFor makes current.
        waitFor(d, () -> d.current() instanceof EMVDashboardActivity);
        assertTrue(d.screenText(), d.current() instanceof EMVDashboardActivity);
        return d;
    }

    @Test
    public void dashboardShowsStubContactlessCard() throws Exception {
        RunDriver d = openDashboard("Visa");
        TextView name = d.current().findViewById(R.id.tvCardHolderName);
        // The holder name is filled after the view appears, so the test waits for non-empty text
        // before comparing it.
        waitFor(d, () -> name.getText().length() > 0);
        assertEquals("Visa", name.getText().toString());
    }
}
