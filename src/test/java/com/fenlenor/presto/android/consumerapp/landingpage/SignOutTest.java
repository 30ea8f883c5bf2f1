package com.fenlenor.presto.android.consumerapp.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.MyWidgetModel;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Sign out from the landing page's drawer: the session and the widget's cards are cleared and the sign-in screen opens,
 * which logs the ticketing SDK out and clears its wallet. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void signOutOpensSignIn() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        assertNotNull(MyWidgetModel.getInstance().getmFareMediaList()); // the widget's list, set by the landing page
        d.tapOnceShown("menuButton"); // the drawer
        d.tapOnceShown("rl_signout");
        for (int i = 0; i < 600 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) RunDriver.settle(100);

        assertNull(MyWidgetModel.getInstance().getmFareMediaList());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        AppSharePreferences prefs = AppSharePreferences.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("USER_LOGGED_OUT_STATUS"));
        assertTrue(prefs.getString("mUserRole") == null || prefs.getString("mUserRole").isEmpty());
    }

    @Test
    public void signOutLogsTheSdkOutAndClearsItsWallet() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The landing page's start logged the SDK in and synced its wallet: the e-tickets list offers the held
        // ticket's Activate on this device. Back from the list is the landing page again.
        RunDriver d = BuyETicketTest.toTheList();
        String list = BuyETicketTest.listed(d, "Single Ride E-Ticket");
        assertTrue(list, list.contains(app.getString(R.string.e_ticket_activate)));
        AndroidTalroVoSdk sdk = app.getTalroVoSDK();
        for (int i = 0; i < 600 && sdk.getWalletUseCases().getWalletContents().getResponse().getInactive().isEmpty(); i++) RunDriver.settle(100);
        assertEquals(1, sdk.getWalletUseCases().getWalletContents().getResponse().getInactive().size());
        d.back();
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(LandingPageActivity.class, d.current().getClass());
        RunDriver.settle(2000);
        while (shadowOf(app).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        d.tapOnceShown("rl_signout");
        for (int i = 0; i < 600 && !(d.current() instanceof SignInActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        for (int i = 0; i < 600 && sdk.getAccountUseCases().getLoginStatus().getResponse().isLoggedIn(); i++) RunDriver.settle(100);

        assertEquals(SignInActivity.class, d.current().getClass());
        assertFalse(sdk.getAccountUseCases().getLoginStatus().getResponse().isLoggedIn());
        assertTrue(sdk.getWalletUseCases().getWalletContents().getResponse().getInactive().isEmpty());
    }
}
