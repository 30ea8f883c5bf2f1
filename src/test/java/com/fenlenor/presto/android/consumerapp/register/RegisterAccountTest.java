package com.fenlenor.presto.android.consumerapp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * Create an account from the sign-in screen: the email step signs a new user up at the identity service (a new
 * customer and account in the stub), user details and address follow, and submitting them updates the new
 * customer; the success dialog's Continue refreshes the new account and, past the biometric and two-step offers,
 * the new user is on the landing page, signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAccountTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void newAccountEndsOnTheLandingPageSignedIn() throws Exception {
        String email = "jo.new@mail.example";
        RunDriver d = toTwoStepOffer(email);
        assertTrue(AppSharePreferences.getInstance(d.current()).getBoolean("IS_BIOMETRIC_LOGIN_ENABLED"));
        d.tapExact(d.current().getString(R.string.close_label)); // two-step: not now
        for (int i = 0; i < 600 && !(d.current() instanceof LandingPageActivity && d.screenText().contains("Jo Newman")); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }

        assertTrue(d.screenText(), d.current() instanceof LandingPageActivity && d.screenText().contains("Jo Newman"));
        AppSharePreferences prefs = AppSharePreferences.getInstance(d.current());
        assertEquals("Registered", prefs.getString("login_type"));
        assertTrue(prefs.getBoolean("USER_LOGGED_IN_STATUS"));
    }

    /** The new user's landing page logs the ticketing SDK in and links its account to the new one (account/get then
     *  carries it). The app reads the account again at the next sign-in (after signing out from the menu): the e-ticket
     *  list from the menu then offers Buy. The mistake: a mistyped confirmation email first. */
    @Test
    public void newUsersLandingPageLinksItsTicketAccount() throws Exception {
        String email = "kai.new@mail.example";
        RunDriver d = toTwoStepOffer(email, "kai.new@mail.exmaple");
        d.tapExact(d.current().getString(R.string.close_label)); // two-step: not now
        for (int i = 0; i < 600 && (StubBackend.state().linkedTicketAccountOf(email) == null || !(d.current() instanceof LandingPageActivity)); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertEquals(StubBackend.state().accountIdOf(email), StubBackend.state().linkedTicketAccountOf(email));

        RunDriver.settle(1000);
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_signout");
        for (int i = 0; i < 600 && !(d.current() instanceof SignInActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        // Biometric sign-in is on (enabled above): the user signs in with email, OK to its prompt (biometric sign-in off).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tapOnceShown(d.current().getString(R.string.title_sign_in_with_email));
        d.tapOnceShown("btnDialogYes");
        RunDriver.settle(200);
        SignInTest.pickerAnswered(d);
        d.tapOnceShown("menuButton"); // the landing page
        for (int i = 0; i < 600 && !Utility.INSTANCE.isAccountLinked(); i++) RunDriver.settle(100);
        d.tapOnceShown("rl_eTicket");
        String buy = d.current().getString(R.string.title_buy_e_ticket);
        String list = d.screenOnceShown(buy);
        assertTrue(list, d.current() instanceof ETicketListActivity && list.contains(buy));
    }

    /** A new account from the sign-in screen through its details, address, success and the biometric offer (enabled), up
     *  to the two-step offer; a confirmation mistyped first (typo) gives its message and is typed again. */
    public static RunDriver toTwoStepOffer(String email, String... typo) throws Exception {
        PublicClientApplication.setSignInCredentials(email, "NewRider#2025");
        RunDriver d = openRegister();
        d.type("emailAddressEditText", email);
        for (String t : typo) {
            d.type("confirmEmailAddressET", t);
            d.tapOnceShown("emailAddressNextBtn");
            d.screenOnceShown(d.current().getString(R.string.your_email_and_confirm_not_match));
            assertNull(StubBackend.state().accountIdOf(email));
        }
        d.type("confirmEmailAddressET", email);
        d.tapOnceShown("emailAddressNextBtn");
        d.screenOnceShown("#firstNameET");
        assertTrue(StubBackend.state().accountIdOf(email) != null);

        d.type("firstNameET", "Jo");
        d.type("lastNameET", "Newman");
        d.type("primaryPhoneNumberET", "416-555-0199");
        d.tapOnceShown("userdetailsNextBtn");
        d.screenOnceShown("#streetAddressET");
        d.type("streetAddressET", "1 Yonge Street");
        d.type("cityET", "Toronto");
        d.type("postalCodeET", "M5E1E5");
        d.tapOnceShown("provinceSpinner");
        RunDriver.settle(300);
        d.tapOnceShown("Alberta");
        RunDriver.settle(300);
        d.tapOnceShown("addressNextBtn");
        d.screenOnceShown(d.current().getString(R.string.account_creation_succcess_message));
        assertEquals("Jo", StubBackend.state().firstNameOf(email));

        d.tapExact(d.current().getString(R.string.continue_lable));
        d.screenOnceShown(d.current().getString(R.string.biometric_authentication_msg));
        assertEquals("Registered", AppSharePreferences.getInstance(d.current()).getString("login_type"));
        d.tapExact(d.current().getString(R.string.enable_label));
        RunDriver.settle(300);
        return d;
    }

    /** A confirmation that differs from the email gives the mismatch message; nobody is signed up. */
    @Test
    public void confirmEmailMismatchShowsItsMessage() throws Exception {
        RunDriver d = openRegister();
        d.type("emailAddressEditText", "jo.other@mail.example");
        d.type("confirmEmailAddressET", "jo.typo@mail.example");
        d.tapOnceShown("emailAddressNextBtn");
        String mismatch = d.current().getString(R.string.your_email_and_confirm_not_match);
        assertTrue(d.screenText(), d.screenOnceShown(mismatch).contains(mismatch));
        assertNull(StubBackend.state().accountIdOf("jo.other@mail.example"));
        assertTrue(d.screenText().contains("#emailAddressEditText"));
    }

    /** The sign-in screen's create-account button: its account picker answers, and the register screen opens. */
    private static RunDriver openRegister() throws Exception {
        AndroidKeyStoreStandIn.install();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        RunDriver.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tapOnceShown(d.current().getString(R.string.title_create_account));
        RunDriver.settle(200);
        SignInTest.followPicker(d);
        for (int i = 0; i < 600 && !(d.current() instanceof RegisterActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertEquals(RegisterActivity.class, d.current().getClass());
        return d;
    }
}
