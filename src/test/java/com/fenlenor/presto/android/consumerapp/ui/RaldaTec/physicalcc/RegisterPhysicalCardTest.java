package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.AddCardSuccessFragment;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecStepTwoFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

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
