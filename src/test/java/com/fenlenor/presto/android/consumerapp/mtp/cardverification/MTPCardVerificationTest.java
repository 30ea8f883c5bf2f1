package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.AddContactlessCardTest;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardTest;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Deque;
import java.util.Map;

import stubs.backend.StubBackend;

/** Verifying a contactless bank card whose zero-value check was declined: the user adds the card from the landing
 * page (as AddContactlessCardTest), its check is declined (the stub's addDeclinedCheck); back on the landing page
 * the card's dashboard offers verification, the verify screen hands the fare on to the card verification screen,
 * which asks the stub to recover the debt with the card on file. The stand-in acquirer declines the charge, so the
 * failure shows with its message (the one for a registered user) and the stub's debt stays. */
@RunWith(RobolectricTestRunner.class)
public class MTPCardVerificationTest {

    static final String CARD = "4510 **** **** 4321";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    static String order;

    /** From adding the card to its verify screen, whose refresh opens the card verification screen (not yet tapped). */
    static RunDriver toVerifyScreen(String card, String nickname) throws Exception {
        RunDriver d = AddContactlessCardTest.openNickname(card);
        d.type("edtNickName", nickname);
        RunDriver.settleAppClock(2000); // past the button's click debounce
        d.tapOnceShown("btnSubmit");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof ADDContactlessCardSuccessActivity);
        order = StubBackend.state().addDeclinedCheck(card);
        RunDriver.settleAppClock(2000);
        d.tapOnceShown("btnSubmit"); // the success screen's done: back to the landing page
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof LandingPageActivity && d.screenText().contains(nickname));
        d.tapOnceShown(nickname);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof EMVDashboardActivity
                && ((EMVDashboardActivity) d.current()).transactionsRecyclerView.getAdapter() != null); // the card's fares are in
        d.tapOnceShown("btn_card_verification_lyt_verify");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof VerifyMyCardMonarisActivity);
        return d;
    }

    @Test
    public void declinedCheckShowsFailureAndDebtStays() throws Exception {
        RunDriver d = toVerifyScreen(CARD, "Work");
        d.tapOnceShown("btn_refresh");
        String declined = d.current().getString(R.string.error_msg_verification_was_declined);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPCardVerificationActivity && d.screenText().contains(declined));
        assertTrue(d.screenText(), d.screenText().contains(declined));
        assertEquals("DEBT_INCURRED", StubBackend.state().debtStatus(order));
    }

    /** The screen turned (recreated) while the verification runs: the verification's result still shows. */
    @Test
    @SuppressWarnings("unchecked")
    public void recreatedWhileVerifyingShowsTheResult() throws Exception {
        RunDriver d = toVerifyScreen("4510 **** **** 4322", "Travel");
        synchronized (StubBackend.state()) { // the stub answers nothing until the screen has turned
            d.tapOnceShown("btn_refresh");
            EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPCardVerificationActivity);
            ((Deque<ActivityController<?>>) ReflectionHelpers.getField(d, "stack")).peek().recreate();
        }
        String declined = d.current().getString(R.string.error_msg_verification_was_declined);
        EMVDashboardTest.waitFor(d, () -> d.screenText().contains(declined));
        assertTrue(d.screenText(), d.screenText().contains(declined));
    }

    /** The screen turned while the verification runs: the card's fare is sent for verification once, not again. */
    @Test
    @SuppressWarnings("unchecked")
    public void recreatedWhileVerifyingSendsTheFareOnce() throws Exception {
        RunDriver d = toVerifyScreen("4510 **** **** 4323", "Gym");
        Map<String, Boolean> requests = ReflectionHelpers.getField(StubBackend.state(), "acquirerTickets"); // one per initiated recovery
        int before;
        synchronized (StubBackend.state()) {
            before = requests.size();
            d.tapOnceShown("btn_refresh");
            EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPCardVerificationActivity);
            ((Deque<ActivityController<?>>) ReflectionHelpers.getField(d, "stack")).peek().recreate();
        }
        String declined = d.current().getString(R.string.error_msg_verification_was_declined);
        EMVDashboardTest.waitFor(d, () -> d.screenText().contains(declined));
        RunDriver.settle(3000);
        synchronized (StubBackend.state()) {
            assertEquals(before + 1, requests.size());
        }
    }
}
