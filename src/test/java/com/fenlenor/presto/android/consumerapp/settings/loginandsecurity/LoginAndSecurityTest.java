package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.microsoft.identity.client.PublicClientApplication;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Login and security, from the landing page's drawer and account settings: its delete-account row leads to the
 *  delete screen, and updating the phone number stores the new number at the sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndSecurityTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void deleteAccountRowOpensDeleteAccount() throws Exception {
        RunDriver d = open(BackendState.USER_EMAIL);

        d.tap("btn_delete_acc");
        d.followStarted();
        assertEquals(DeleteAccountActivity.class, d.current().getClass());
    }

    @Test
    public void updatePhoneNumberStoresTheNewNumber() throws Exception {
        RunDriver d = open(BackendState.USER_EMAIL);
        // The new number the user types on the phone policy's page.
        PublicClientApplication.setSignInPhoneNumber("4165550199");

        d.tap("btn_updatePhoneNumber");
        RunDriver.settle(500);

        assertEquals("4165550199", StubBackend.state().phoneOf(BackendState.USER_EMAIL));
    }

    @Test
    public void openedToSetUpTwoStepEnrolsTheUser() throws Exception {
        // Registration's two-step offer ("Set up") opens the screen this way (RegisterActivity.onAuthenticated).
        SignedIn.as(BackendState.MFA_USER_EMAIL);
        PublicClientApplication.setSignInCredentials(BackendState.MFA_USER_EMAIL, BackendState.USER_PASSWORD);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoginAndSecurity.class)
                .putExtra("FromScreen", "RegisteredCustomerInfo");
        LoginAndSecurity screen = Robolectric.buildActivity(LoginAndSecurity.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        // The enrolment policy set two-step up; the silent login after it brought the new claims.
        assertTrue(StubBackend.state().mfaEnabled(BackendState.MFA_USER_EMAIL));
        assertEquals(B2CConfiguration.policyNames[6], screen.viewModel.sharedPrefs.getString("PolicyName"));
        assertTrue(BaseApplication.getAppContext().getB2CClaims().getMfaEnabled());
        assertTrue(screen.binding.touchIdSwitch.isChecked());
        assertTrue(screen.viewModel.isDialogVisible.getValue());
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
        d.tap("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tap("rl_accounts_settings");
        d.followStarted();
        RunDriver.settle(800);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        d.tap("Login and security");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(500);
        assertEquals(LoginAndSecurity.class, d.current().getClass());
        return d;
    }
}
