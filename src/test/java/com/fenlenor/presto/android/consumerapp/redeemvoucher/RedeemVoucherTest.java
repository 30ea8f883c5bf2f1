package com.fenlenor.presto.android.consumerapp.redeemvoucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCodeFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherConfirmationFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** Redeeming a voucher from the wallet card screen's redeem option: a code the service holds loads its funds onto the
 * card once, and a second redeem of it gives the already-redeemed message; an unknown code gives the invalid-voucher message. */
@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unknownCodeGivesTheInvalidVoucherMessage() throws Exception {
        RunDriver driver = new RunDriver();
        RedeemVoucherActivity activity = openFromWalletCard(driver, openWalletCard(driver));
        submitCode(activity, "NOSUCHCODE");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConsumerAppDialog);

        assertEquals("VOUCHER INVALID", activity.viewModel.errorMessage.getValue());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.voucher_error_invalid)));
    }

    @Test
    public void knownCodeLoadsTheVoucherFundsOntoTheCard() throws Exception {
        RunDriver driver = new RunDriver();
        VcCardActivity cardScreen = openWalletCard(driver);
        int before = StubBackend.state().balanceOf("3124 5678 9012 7788");
        RedeemVoucherActivity activity = openFromWalletCard(driver, cardScreen);
        submitCode(activity, "FUNDS10");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container) instanceof VoucherDetailFragment);
        VoucherDetailFragment detail = (VoucherDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
        waitFor(() -> detail.binding != null);
        detail.binding.secondButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container) instanceof VoucherConfirmationFragment);

        assertEquals(before + 1000, StubBackend.state().balanceOf("3124 5678 9012 7788"));
        assertEquals(Boolean.FALSE, activity.viewModel.redeemFailed.getValue());

        RedeemVoucherActivity again = openFromWalletCard(driver, cardScreen);
        submitCode(again, "FUNDS10");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConsumerAppDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("VOUCHER REDEEMED", again.viewModel.errorMessage.getValue());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(again.getString(R.string.voucher_error_already_redeemed)));
        assertEquals(before + 1000, StubBackend.state().balanceOf("3124 5678 9012 7788"));

        // The landing page, opened again, shows the card's new balance.
        SignedIn.asStubUser();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        String landing = driver.screenText();
        assertTrue(landing, landing.contains(String.format(java.util.Locale.US, "%.2f", (before + 1000) / 100.0)));
    }

    /** Signs in and opens the wallet card's screen from its tile on the landing page. */
    static VcCardActivity openWalletCard(RunDriver driver) throws Exception {
        SignedIn.asStubUser();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tap("Phone card");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(2000);
        return (VcCardActivity) driver.current();
    }

    /** Taps the card screen's redeem voucher button and follows to the voucher screen. */
    static RedeemVoucherActivity openFromWalletCard(RunDriver driver, VcCardActivity cardScreen) throws Exception {
        cardScreen.mBinding.layoutVirtualCardOptionsId.btnOtherDollar.performClick();
        driver.followStarted();
        RunDriver.settle(500);
        return (RedeemVoucherActivity) driver.current();
    }

    static void submitCode(RedeemVoucherActivity activity, String voucherCode) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VoucherCodeFragment") != null);
        VoucherCodeFragment code = (VoucherCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("VoucherCodeFragment");
        waitFor(() -> code.binding != null);
        activity.viewModel.voucherCode.setValue(voucherCode);
        code.binding.submitButton.performClick();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static List<String> texts(Dialog dialog) {
        assertNotNull(dialog);
        List<String> l = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), l);
        return l;
    }

    static void collect(View v, List<String> into) {
        if (v instanceof TextView) into.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }
}
