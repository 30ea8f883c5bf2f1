package com.fenlenor.presto.android.consumerapp.redeemvoucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Redeeming a voucher from the wallet card screen's redeem option: a code the service holds loads its funds onto the
 * card once and its success step shows with its Done button, and a second redeem of it gives the already-redeemed
 * message; an unknown code gives the invalid-voucher message. */
@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherTest {
    private static final String CARD = "3124 5678 9012 7788";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unknownCodeGivesTheInvalidVoucherMessage() throws Exception {
        RunDriver d = openWalletCard();
        submitCode(d, "NOSUCHCODE");
        waitFor(d, d.current().getString(R.string.voucher_error_invalid));
    }

    @Test
    public void knownCodeLoadsTheVoucherFundsOntoTheCard() throws Exception {
        RunDriver d = openWalletCard();
        int before = StubBackend.state().balanceOf(CARD);
        submitCode(d, "FUNDS10");
        waitFor(d, "Community funds");
        d.tapOnceShown("Continue to redeem");
        waitFor(d, d.current().getString(R.string.tv_your_voucher_has_been_redeemed));
        assertTrue(d.screenText(), d.screenText().contains("[button] " + d.current().getString(R.string.voucher_done)));
        assertEquals(before + 1000, StubBackend.state().balanceOf(CARD));

        // The same code again, on the app started anew.
        d = openWalletCard();
        submitCode(d, "FUNDS10");
        waitFor(d, d.current().getString(R.string.voucher_error_already_redeemed));
        assertEquals(before + 1000, StubBackend.state().balanceOf(CARD));
    }

    /** Signs in and opens the wallet card's screen from its tile on the landing page. */
    static RunDriver openWalletCard() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.tapOnceShown("Phone card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(2000);
        return d;
    }

    /** The card screen's redeem voucher button (a quick action without text or id), then the code and Continue. */
    public static void submitCode(RunDriver d, String voucherCode) throws Exception {
        ((VcCardActivity) d.current()).mBinding.layoutVirtualCardOptionsId.btnOtherDollar.performClick();
        for (int i = 0; i < 600 && !(d.current() instanceof RedeemVoucherActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        waitFor(d, "Continue to redeem");
        d.type("Enter voucher code hint", voucherCode);
        d.tapOnceShown("Continue to redeem");
    }

    /** Lets the app run until the screen shows this text (at most 60 s). */
    public static void waitFor(RunDriver d, String text) throws Exception {
        String screen = d.screenOnceShown(text);
        assertTrue(screen, screen.contains(text));
    }
}
