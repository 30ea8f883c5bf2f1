package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.AddCardSuccessFragment;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecStepTwoFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/**
 * Registering a physical card: a full card number and CVN lead to step two with them; a PIN and a
 * nickname there put the card on the account.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhysicalCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cardNumberAndCvnOpenStepTwo() throws Exception {
        String customer = SignedIn.asStubUser().getCustomer().getId();
        Bundle args = stepTwo(new RunDriver(), "31240123456789012", "123").getArguments();
        assertEquals("31240123456789012", args.getString("prestoCardNumber"));
        assertEquals("123", args.getString("cvn"));
        assertEquals(customer, args.getString("CustomerID"));
    }

    /** A PIN and a nickname link the card to the signed-in user's account with that PIN and show the success step, whose load button opens the card's funds. */
    @Test
    public void pinAndNicknameRegisterTheCard() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(CARD, "551", 800);
        RunDriver d = new RunDriver();
        RaldaTecStepTwoFragment stepTwo = stepTwo(d, CARD, "551");
        enter(d, "2468", "2468", "Work card");
        for (int i = 0; i < 600 && find(d, AddCardSuccessFragment.class) == null; i++) RunDriver.settle(100);

        assertNotNull(find(d, AddCardSuccessFragment.class));
        RunDriver.settleAppClock(1600); // the screen's tap debounce
        d.tapOnceShown("cvLoadPrestoCard");
        RunDriver.settle(2000);
        Intent load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageVCFundsActivity.class.getName(), load.getComponent().getClassName());
        assertEquals("8.00", load.getStringExtra("TotalAmount"));
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(CARD));
        assertEquals("Work card", StubBackend.state().nameOf(CARD));
        assertEquals("2468", StubBackend.state().pinOf(CARD));
    }

    /** The success step's Set up autorenew: an agency, its plan and a new card on the hosted page. The page declined
     * first gives the code's payment-failed message and sets nothing up; paid the second time, the card renews the plan. */
    @Test
    public void successStepSetsUpAutoRenew() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(RENEWING, "552", 800);
        RunDriver d = new RunDriver();
        stepTwo(d, RENEWING, "552");
        enter(d, "2468", "2468", "Bus card");
        for (int i = 0; i < 600 && find(d, AddCardSuccessFragment.class) == null; i++) RunDriver.settle(100);
        RunDriver.settleAppClock(1600); // the screen's tap debounce
        d.tapOnceShown("cvSetUpAutorenew");
        waitFor(d, () -> d.current() instanceof SelectTransitAgencyForVCActivity && d.screenText().contains("Brampton Transit"));
        d.tapOnceShown("Brampton Transit");
        waitFor(d, () -> d.current() instanceof AutoRenewVCActivity && d.screenText().contains("Brampton Transit Monthly Plan"));
        for (boolean paid : new boolean[] {false, true}) {
            d.tapOnceShown("Brampton Transit Monthly Plan"); // the pass again shows the Set up button the decline hid
            RunDriver.settle(300);
            d.tapOnceShown("Multiple payment options"); // a new card
            RunDriver.settleAppClock(1600);
            d.tapOnceShown("btnAutoRenewSetupOrManage");
            waitFor(d, () -> d.current() instanceof VcMonarisPaymentActivity);
            if (paid) StubBackend.state().payTicket(StubBackend.state().lastTicket());
            HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
            if (!paid) {
                String failed = d.current().getString(R.string.error_vc_purchase_flow_nickname_payment_failed);
                assertTrue(d.screenOnceShown(failed), d.screenText().contains(failed));
                assertNull(Subscriptions.autoRenewOf(StubBackend.state(), RENEWING));
                d.tapOnceShown(d.current().getString(android.R.string.yes));
            }
        }
        waitFor(d, () -> d.current() instanceof ConfirmationForVCActivity);
        JsonObject renewal = Subscriptions.autoRenewOf(StubBackend.state(), RENEWING);
        assertNotNull(d.screenText(), renewal);
        assertEquals("PLAN-BT-MONTH", renewal.get("productId").getAsString());
        assertTrue(StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL).contains(renewal.get("savedPaymentMethodId").getAsString()));
    }

    /** With no end date chosen, the success step's auto-renew screen opens its end-date picker at the first month a
     * renewal can end in, the next one (in December, January of next year): OK takes it without the end-date warning. */
    @Test
    public void endDatePickerOpensAtNextMonth() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(PICKING, "553", 800);
        RunDriver d = new RunDriver();
        stepTwo(d, PICKING, "553");
        enter(d, "2468", "2468", "Plan card");
        for (int i = 0; i < 600 && find(d, AddCardSuccessFragment.class) == null; i++) RunDriver.settle(100);
        RunDriver.settleAppClock(1600); // the screen's tap debounce
        d.tapOnceShown("cvSetUpAutorenew");
        waitFor(d, () -> d.current() instanceof SelectTransitAgencyForVCActivity && d.screenText().contains("Brampton Transit"));
        d.tapOnceShown("Brampton Transit");
        waitFor(d, () -> d.current() instanceof AutoRenewVCActivity && d.screenText().contains("Brampton Transit Monthly Plan"));
        d.tapOnceShown("Brampton Transit Monthly Plan");
        RunDriver.settle(300);
        RunDriver.settleAppClock(1600);
        d.tapOnceShown("tvAutoRenewEndDate");
        RunDriver.settle(300);
        d.tapOnceShown(d.current().getString(R.string.ok_label));
        RunDriver.settle(300);

        AutoRenewVCActivity screen = (AutoRenewVCActivity) d.current();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.YEAR) + "-" + next.get(Calendar.MONTH), screen.selectedYear + "-" + screen.selectedMonth);
        assertEquals(d.screenText(), View.GONE, screen.binding.footerLinearLayout.getVisibility());
    }

    static final String PICKING = "31240123456786633";

    /** Lets the app run, following the screens it starts, until done or 60 s pass. */
    private static void waitFor(RunDriver d, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertTrue(d.screenText(), done.getAsBoolean());
    }

    static final String RENEWING = "31240123456785522";

    /** A confirmation that differs from the PIN shows the mismatch error and links nothing. */
    @Test
    public void pinMismatchShowsItsError() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(CARD, "551", 800);
        RunDriver d = new RunDriver();
        RaldaTecStepTwoFragment stepTwo = stepTwo(d, CARD, "551");
        enter(d, "2468", "2469", "Work card");
        RunDriver.settle(1000);

        assertTrue(stepTwo.binding.createConfirmPinErrorLayout.isShown());
        assertTrue(d.screenText(), d.screenText().contains(d.current().getString(R.string.Add_C_ToastEM_5)));
        assertNull(StubBackend.state().accountOf(CARD));
    }

    static final String CARD = "31240123456784411";

    /** From the landing page: Add card, PRESTO card, Register existing card; the number and CVN typed, then Next. */
    private static RaldaTecStepTwoFragment stepTwo(RunDriver d, String number, String cvn) throws Exception {
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("addCardCardView");
        RunDriver.settle(500);
        d.followStarted();
        d.tapOnceShown("clCardOptionsPresto");
        d.tapOnceShown("btnRegisterExistingCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.type("editprestocardnumber", number);
        d.type("cardCVN", cvn);
        assertNoErrorShown(d);
        d.tapOnceShown("addcardmanuallyNext");
        for (int i = 0; i < 600 && find(d, RaldaTecStepTwoFragment.class) == null; i++) RunDriver.settle(100);
        RaldaTecStepTwoFragment stepTwo = find(d, RaldaTecStepTwoFragment.class);
        assertNotNull(d.screenText(), stepTwo);
        assertNoErrorShown(d);
        return stepTwo;
    }

    private static void enter(RunDriver d, String pin, String again, String nickname) throws Exception {
        RunDriver.settleAppClock(1600); // the screen's tap debounce
        d.type("editcreatepinnumber", pin);
        d.type("editconfirmpin", again);
        d.type("editcardnickname", nickname);
        assertNoErrorShown(d);
        d.tapOnceShown("createPinNextButton");
    }

    /** The steps' error texts show only where the code finds a mistake: none on valid or untouched fields. */
    private static void assertNoErrorShown(RunDriver d) {
        String screen = d.screenText();
        for (int text : new int[] {R.string.Invalid_verification_number_Input, R.string.Invalid_Nickname,
                R.string.REJECTED_MEDIA, R.string.REJECTED_MEDIA_NOT_FOUND}) {
            assertFalse(screen, screen.contains(d.current().getString(text)));
        }
    }

    private static <T extends Fragment> T find(RunDriver d, Class<T> cls) {
        for (Fragment f : ((RaldaTecActivity) d.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }
}
