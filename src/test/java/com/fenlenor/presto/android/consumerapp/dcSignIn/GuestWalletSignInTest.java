package com.fenlenor.presto.android.consumerapp.dcSignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.tapandpay.zzag;
import com.google.gson.JsonObject;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.RedeemVoucherTest;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * Guest sign-in with a wallet card: from the sign-in screen, "sign in as guest" then Google Wallet
 * lists the cards of the device's wallet (the tap-and-pay stand-in is given the stub's wallet id).
 * Play Integrity has no Play Store here, so its check fails and the code sends the failure message
 * as the signature; the guest policy signs the card in. The guest then redeems a voucher with an
 * email confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestWalletSignInTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Back to the stand-in's default: no wallet on the device. */
    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
    }

    @Test
    public void walletCardSignsInAndOpensLandingWithThatCard() throws Exception {
        RunDriver d = signInWithTheWalletCard();

        assertTrue(d.current() instanceof LandingPageActivity);
        String screen = d.screenText();
        assertTrue(screen, screen.contains("F3124567890126600") && screen.contains("5.00"));
        AppSharePreferences prefs = AppSharePreferences.getInstance(d.current());
        assertEquals("VCAnonymous", prefs.getString("login_type"));
        assertTrue(prefs.getBoolean("USER_LOGGED_IN_STATUS"));
        assertTrue(KeyStoreEncryptionManager.getInstance(d.current()).readB2cToken().contains("access_token"));
    }

    /** The guest redeems FUNDS10 from the card's screen and types an email on the review step: one without its @ is
     *  refused with the email message, the address typed again loads the funds (5.00 -> 15.00) and the confirmation
     *  goes to it with the redeem's sales order ids. */
    @Test
    public void guestsVoucherConfirmationGoesToTheTypedEmail() throws Exception {
        RunDriver d = signInWithTheWalletCard();
        d.tapOnceShown("F3124567890126600");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(2000);
        RedeemVoucherTest.submitCode(d, "FUNDS10");
        RedeemVoucherTest.waitFor(d, "Community funds");
        EditText email = ((VoucherDetailFragment) ((AppCompatActivity) d.current()).getSupportFragmentManager()
                .findFragmentById(R.id.stepper_container)).binding.firstEditText;
        email.setText("kim.guest.mail.example");
        d.tapOnceShown("Continue to redeem");
        RedeemVoucherTest.waitFor(d, d.current().getString(R.string.voucher_error_email_field));
        d.tapExact(d.current().getString(R.string.default_close));
        assertEquals(500, StubBackend.state().balanceOf("3124 5678 9012 6600"));
        email.setText("kim.guest@mail.example");
        d.tapOnceShown("Continue to redeem");
        RedeemVoucherTest.waitFor(d, d.current().getString(R.string.tv_your_voucher_has_been_redeemed));
        List<JsonObject> sent = StubBackend.state().emailConfirmations;
        for (int i = 0; i < 600 && sent.isEmpty(); i++) RunDriver.settle(100);

        assertEquals(1500, StubBackend.state().balanceOf("3124 5678 9012 6600"));
        assertEquals(1, sent.size());
        assertEquals("kim.guest@mail.example", sent.get(0).get("emailAddress").getAsString());
        assertEquals("EN_CA", sent.get(0).get("language").getAsString());
        assertTrue(sent.get(0).toString(), sent.get(0).get("visibleSalesOrderId").getAsString().startsWith("SO-")
                && !sent.get(0).get("salesOrderUuid").getAsString().isEmpty());
    }

    /** From the sign-in screen, the wallet's card picked and signed in with, to the guest's landing page. */
    public static RunDriver signInWithTheWalletCard() throws Exception {
        RunDriver d = openWalletCards();
        // The card field opens the menu of the wallet's cards.
        d.tapOnceShown(d.current().getString(R.string.select_card_transfer_balance));
        String menu = d.screenOnceShown("CRDNC_GOOG - F3124567890126600");
        assertTrue(menu, menu.contains("CRDNC_GOOG - F3124567890126600"));
        d.tapOnceShown("CRDNC_GOOG - F3124567890126600");
        RunDriver.settle(500);
        d.tapOnceShown("Sign in text");
        for (int i = 0; i < 600 && !d.current().isFinishing(); i++) RunDriver.settle(100);
        d.screenOnceShown("5.00");
        return d;
    }

    /** Sign in with no card picked shows the card error and stays. */
    @Test
    public void noCardPickedShowsTheCardError() throws Exception {
        RunDriver d = openWalletCards();
        d.tapOnceShown("Sign in text");
        d.screenOnceShown(d.current().getString(R.string.card_error_message));

        assertTrue(d.current() instanceof SignInActivity);
        assertTrue(d.screenText(), d.screenText().contains(d.current().getString(R.string.card_error_message)));
    }

    private static RunDriver openWalletCards() throws Exception {
        return openWalletCards(BackendState.WALLET_ID, new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
    }

    /** The device (its keystore, ANDROID_ID and wallet with this id) and the sign-in screen's guest wallet screen: the
     *  sign-in screen opened with this intent, or (null) the one the start opens. */
    static RunDriver openWalletCards(String walletId, Intent signIn) throws Exception {
        AndroidKeyStoreStandIn.install();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        zzag.setWalletIdForTest(walletId);
        RunDriver d = new RunDriver();
        if (signIn != null) d.open(signIn);
        else ((SplashActivity) d.start()).onCallGetVersionInitInform(false);
        for (int i = 0; i < 600 && !(d.current() instanceof SignInActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        RunDriver.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tapOnceShown("sign in as guest");
        RunDriver.settle(1000);
        d.tapOnceShown("Guest sign in google wallet");
        RunDriver.settle(3000);
        return d;
    }
}
