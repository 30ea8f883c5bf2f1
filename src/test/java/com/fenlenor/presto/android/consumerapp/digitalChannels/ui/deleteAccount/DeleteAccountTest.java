/*
 * Drives the delete-account screen from the landing page's drawer, with the stub backend deciding
 * the outcome. The success case checks that the stub dropped the user and card, then that Done
 * leads back to sign-in. The debt case checks that the refusal message shows and the account
 * stays. Both reach the screen through openDeleteAccount. That helper clears the queue of started
 * activities, so later queue checks see only starts made after the delete screen opened.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginAndSecurity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * Deleting the account from the landing page's drawer, account settings, login and security: the confirm removes the
 * user from the stub and opens the success screen; an account whose card is in debt is refused with the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void confirmDeletesTheAccount() throws Exception {
        // Both labels are read from resources, so the taps and checks match whatever text the app
        // shows.
        String confirm = RuntimeEnvironment.getApplication().getString(R.string.alert_delete_account_confirm);
        String done = RuntimeEnvironment.getApplication().getString(R.string.btn_done);
        RunDriver d = openDeleteAccount(BackendState.USER_EMAIL);
        d.tapOnceShown(confirm);             // the screen's delete button
        RunDriver.settle(300);
        d.tapExact(confirm);        // the confirmation dialog's confirm
        d.screenOnceShown(done);

        // Deletion is checked on the stub itself: neither the email nor the user's card number
        // maps to an account any more.
        assertNull(StubBackend.state().accountIdOf(BackendState.USER_EMAIL));
        assertNull(StubBackend.state().accountOf("3124 5678 9012 3456"));
        assertTrue(d.screenText(), d.screenText().contains(done));
        // The success screen's Done signs the user out.
        d.tapOnceShown(done);
        RunDriver.settle(1000);
        // The queue was emptied when the landing page opened, so the first start queued now is the
        // sign-out's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cardInDebtKeepsTheAccountWithItsMessage() throws Exception {
        // The debt case uses the two-step user with a new bank card. The 330 tap charged to that
        // card leaves it owing, which is what the stub refuses deletion for.
        StubBackend.state().addBankCard(BackendState.MFA_USER_EMAIL, "5100 **** **** 7777", "Mastercard");
        StubBackend.state().tapCard("5100 **** **** 7777", 330);
        String confirm = RuntimeEnvironment.getApplication().getString(R.string.alert_delete_account_confirm);
        String message = RuntimeEnvironment.getApplication().getString(R.string.negative_balance_error_msg);
        RunDriver d = openDeleteAccount(BackendState.MFA_USER_EMAIL);
        d.tapOnceShown(confirm);
        RunDriver.settle(300);
        d.tapExact(confirm);
        d.screenOnceShown(message);

        assertTrue(d.screenText(), d.screenText().contains(message));
        // A refused deletion must leave the account on the stub, not just show the message.
        assertNotNull(StubBackend.state().accountIdOf(BackendState.MFA_USER_EMAIL));
    }

    /** Signs in, opens the landing page's drawer, account settings, login and security and its delete account. */
    private static RunDriver openDeleteAccount(String email) throws Exception {
        // The user is signed in directly, not through the sign-in screen, so only the drawer path
        // below is exercised.
        SignedIn.as(email);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        // getNextStartedActivity removes each start it returns, so the empty loop runs until the
        // queue holds none.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_accounts_settings");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Login and security");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);
        // Each screen is asserted on the way, so a failure names the step that went wrong rather
        // than a later missing button.
        assertEquals(LoginAndSecurity.class, d.current().getClass());
        d.tapOnceShown("btn_delete_acc");
        d.followStarted();
        RunDriver.settle(500);
        assertEquals(DeleteAccountActivity.class, d.current().getClass());
        return d;
    }
}
