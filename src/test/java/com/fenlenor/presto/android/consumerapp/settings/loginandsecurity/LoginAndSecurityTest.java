package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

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

/** Login and security opens for a signed-in user, and its delete-account row leads to the delete screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndSecurityTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void deleteAccountRowOpensDeleteAccount() throws Exception {
        SignedIn.asStubUser();
        LoginAndSecurity screen = Robolectric.buildActivity(LoginAndSecurity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginAndSecurity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.btn_delete_acc).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updatePhoneNumberReachesTheVerifiedDialog() throws Exception {
        SignedIn.asStubUser();
        // The user signed in through MSAL earlier: the sign-in page knows them.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        // The new number the user types on the phone policy's page.
        PublicClientApplication.setSignInPhoneNumber("4165550199");
        LoginAndSecurity screen = Robolectric.buildActivity(LoginAndSecurity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginAndSecurity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.btn_updatePhoneNumber).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.viewModel.isDialogVisible.getValue());
        assertEquals(B2CConfiguration.policyNames[6], screen.viewModel.sharedPrefs.getString("PolicyName"));
        assertEquals(BackendState.USER_EMAIL, BaseApplication.getAppContext().getB2CClaims().getB2CsignInName());
        assertEquals("4165550199", StubBackend.state().phoneOf(BackendState.USER_EMAIL));
        assertEquals("4165550199", screen.viewModel.mfaPhoneNumber.getValue());
    }

    @Test
    public void openedToSetUpTwoStepEnrolsTheUser() throws Exception {
        // The landing page opens the screen this way for a user who has not set up two-step verification.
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
}
