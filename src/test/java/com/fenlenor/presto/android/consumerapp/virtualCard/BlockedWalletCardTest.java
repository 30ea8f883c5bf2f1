/*
 * Locks a card on the stub before signing in, so the app's loads see it as locked. The test then
 * walks from the landing page to the card screen and on to its details. It polls in 100 ms steps,
 * up to 600 times each, for state the app fills in asynchronously: the screen's hotlist flag, the
 * started details activity and the lock banner text.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A wallet card the customer locked (HOTLISTED, CUSTOMER_INTIIATED_LOCK): its card screen's card (the transactions'
 * view-more is disabled on a locked card) opens the card's details (VirtualCardDetailActivity), which show the card's
 * lock banner. */
@RunWith(RobolectricTestRunner.class)
public class BlockedWalletCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void viewMoreShowsTheCardsLock() throws Exception {
        // This has to run before the app opens, so that the first loads already see the card as
        // hotlisted. The reason code is passed exactly as the stub expects it.
        StubBackend.state().hotlist("3124 5678 9012 7788", "CUSTOMER_INTIIATED_LOCK");
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tapOnceShown("Phone card");
        RunDriver.settle(500);
        driver.followStarted();
        VcCardActivity screen = (VcCardActivity) driver.current();
        // No followStarted is needed here, because no new screen is expected. The loop only waits,
        // so that the tap below comes after the screen has taken in the lock.
        for (int i = 0; i < 600 && !screen.isHotlisted; i++) RunDriver.settle(100);
        driver.tapOnceShown("rlPrestoCard");
        // This keeps following started activities until the details screen is current, for at most
        // about 60 s.
        for (int i = 0; i < 600 && !(driver.current() instanceof VirtualCardDetailActivity); i++) {
            RunDriver.settle(100);
            driver.followStarted();
        }
        VirtualCardDetailActivity details = (VirtualCardDetailActivity) driver.current();
        TextView lockInfo = details.findViewById(R.id.tv_lockInfo);
        // An empty text means the banner is not filled yet, so the test waits for it before
        // comparing.
        for (int i = 0; i < 600 && lockInfo.getText().length() == 0; i++) RunDriver.settle(100);
        assertEquals(details.getString(R.string.your_card_is_locked), lockInfo.getText().toString());
        // The divider must be visible alongside the lock banner.
        assertEquals(View.VISIBLE, details.getBinding().divider.getVisibility());
    }
}
