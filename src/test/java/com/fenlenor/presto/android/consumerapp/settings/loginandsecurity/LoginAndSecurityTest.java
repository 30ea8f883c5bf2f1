package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.register.RegisterAccountTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.microsoft.identity.client.PublicClientApplication;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Login and security, from the landing page's drawer and account settings: its delete-account row leads to the
 *  delete screen, and updating the phone number stores the new number at the sign-in service; a new account's
 *  two-step offer opens it to set two-step up. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndSecurityTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void deleteAccountRowOpensDeleteAccount() throws Exception {
        RunDriver d = open(BackendState.USER_EMAIL);

        d.tapOnceShown("btn_delete_acc");
        d.followStarted();
        assertEquals(DeleteAccountActivity.class, d.current().getClass());
    }

    @Test
    public void updatePhoneNumberStoresTheNewNumber() throws Exception {
        RunDriver d = open(BackendState.USER_EMAIL);
        // The new number the user types on the phone policy's page.
        PublicClientApplication.setSignInPhoneNumber("4165550199");

        d.tapOnceShown("btn_updatePhoneNumber");
        for (int i = 0; i < 600 && !"4165550199".equals(StubBackend.state().phoneOf(BackendState.USER_EMAIL)); i++) RunDriver.settle(100);

        assertEquals("4165550199", StubBackend.state().phoneOf(BackendState.USER_EMAIL));
    }

    /** A new account's two-step offer, "set up": Login and security opens and its enrolment policy sets two-step up. */
    @Test
    public void registrationSetUpEnrolsTheNewUser() throws Exception {
        RunDriver d = RegisterAccountTest.toTwoStepOffer("sam.new@mail.example");
        d.tapExact(d.current().getString(R.string.set_up_label));
        for (int i = 0; i < 600 && !(d.current() instanceof LoginAndSecurity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        String screen = d.screenOnceShown("[x #switchTwoStepVerification]");

        assertEquals(LoginAndSecurity.class, d.current().getClass());
        assertTrue(StubBackend.state().mfaEnabled("sam.new@mail.example"));
        assertTrue(screen, screen.contains("[x #switchTwoStepVerification]"));
    }

    /** Signs in as email (the sign-in page knows the user), opens the landing page's drawer, account settings and its
     *  login and security row. */
    static RunDriver open(String email) throws Exception {
        SignedIn.as(email);
        PublicClientApplication.setSignInCredentials(email, BackendState.USER_PASSWORD);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_accounts_settings");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Login and security");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(500);
        assertEquals(LoginAndSecurity.class, d.current().getClass());
        return d;
    }
}
