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
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCodeFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherConfirmationFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** Redeeming a voucher: a code the service holds loads its funds onto the card; an unknown code gives the invalid-voucher message. */
@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unknownCodeGivesTheInvalidVoucherMessage() throws Exception {
        SignedIn.asStubUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemVoucherActivity.class)
                .putExtra("FPAN", "F3124567890123456").putExtra("NickName", "My card").putExtra("VCBalance", "23.50");
        RedeemVoucherActivity activity = Robolectric.buildActivity(RedeemVoucherActivity.class, intent).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VoucherCodeFragment") != null);
        VoucherCodeFragment code = (VoucherCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("VoucherCodeFragment");
        waitFor(() -> code.binding != null);

        activity.viewModel.voucherCode.setValue("NOSUCHCODE");
        code.binding.submitButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConsumerAppDialog);

        assertEquals("VOUCHER INVALID", activity.viewModel.errorMessage.getValue());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.voucher_error_invalid)));
    }

    @Test
    public void knownCodeLoadsTheVoucherFundsOntoTheCard() throws Exception {
        SignedIn.asStubUser();
        MediaInstances card = new MediaInstances();
        card.setDpan("3124567890123456");
        card.setMediaType("CRDNC");
        card.setVersionNbr("1");
        MediaInstanceHelper.INSTANCE.currentInstance = card;
        int before = StubBackend.state().balanceOf("3124 5678 9012 3456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemVoucherActivity.class)
                .putExtra("FPAN", "F3124567890123456").putExtra("NickName", "My card").putExtra("VCBalance", "23.50");
        RedeemVoucherActivity activity = Robolectric.buildActivity(RedeemVoucherActivity.class, intent).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VoucherCodeFragment") != null);
        VoucherCodeFragment code = (VoucherCodeFragment) activity.getSupportFragmentManager().findFragmentByTag("VoucherCodeFragment");
        waitFor(() -> code.binding != null);

        activity.viewModel.voucherCode.setValue("FUNDS10");
        code.binding.submitButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container) instanceof VoucherDetailFragment);
        VoucherDetailFragment detail = (VoucherDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
        waitFor(() -> detail.binding != null);
        detail.binding.secondButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container) instanceof VoucherConfirmationFragment);

        assertEquals(before + 1000, StubBackend.state().balanceOf("3124 5678 9012 3456"));
        assertEquals(Boolean.FALSE, activity.viewModel.redeemFailed.getValue());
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
