package com.fenlenor.presto.android.consumerapp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.ui.fragments.AddressFragment;
import com.fenlenor.presto.android.consumerapp.ui.fragments.EmailIdVerificationFragment;
import com.fenlenor.presto.android.consumerapp.ui.fragments.UserDetails;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * Create an account: the email step signs a new user up at the identity service (a new customer and
 * account in the stub), user details and address follow, and submitting them updates the new customer;
 * the new user then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAccountTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void newEmailCreatesAccountAndDetailsReachTheCustomer() throws Exception {
        String email = "jo.new@mail.example";
        PublicClientApplication.setSignInCredentials(email, "NewRider#2025");
        RegisterActivity register = openRegister();
        EmailIdVerificationFragment step = register.emailIdVerificationFragment;
        step.emailEditText.setText(email);
        step.confirmEmailEditText.setText(email);
        step.getView().findViewById(R.id.emailAddressNextBtn).performClick();
        for (int i = 0; i < 150 && !(register.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof UserDetails); i++) {
            RunDriver.settle(100);
        }
        assertNotNull(StubBackend.state().accountIdOf(email));
        Fragment shown = register.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(shown), shown instanceof UserDetails);

        UserDetails details = (UserDetails) shown;
        details.firstNameEdit.setText("Jo");
        details.lastNameEdit.setText("Newman");
        details.phoneEdit.setText("416-555-0199");
        details.getView().findViewById(R.id.userdetailsNextBtn).performClick();
        RunDriver.settle(1000);
        shown = register.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(shown), shown instanceof AddressFragment);
        AddressFragment address = (AddressFragment) shown;
        address.streetAddressEditText.setText("1 Yonge Street");
        address.cityEditText.setText("Toronto");
        address.postalCodeEditText.setText("M5E1E5");
        address.provinceSpinner.setSelection(address.provinceSpinner.getCount() - 1);
        RunDriver.settle(500);
        address.getView().findViewById(R.id.addressNextBtn).performClick();
        RunDriver.settle(3000);
        assertEquals("Jo", StubBackend.state().firstNameOf(email));

        // The new user signs in through the sign-in screen with the password given at sign-up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SignInTest.signInAs(email, "NewRider#2025");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A confirmation that differs from the email gives the mismatch message; nobody is signed up. */
    @Test
    public void confirmEmailMismatchShowsItsMessage() throws Exception {
        RegisterActivity register = openRegister();
        EmailIdVerificationFragment step = register.emailIdVerificationFragment;
        step.emailEditText.setText("jo.other@mail.example");
        step.confirmEmailEditText.setText("jo.typo@mail.example");
        step.getView().findViewById(R.id.emailAddressNextBtn).performClick();
        RunDriver.settle(1000);
        assertEquals(register.getString(R.string.your_email_and_confirm_not_match), step.confirmEmailErrorView.getText().toString());
        assertNull(StubBackend.state().accountIdOf("jo.other@mail.example"));
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof EmailIdVerificationFragment);
    }

    private static RegisterActivity openRegister() throws Exception {
        AndroidKeyStoreStandIn.install();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("fromScreen", "signin"));
        RunDriver.settle(1500);
        return (RegisterActivity) d.current();
    }
}
