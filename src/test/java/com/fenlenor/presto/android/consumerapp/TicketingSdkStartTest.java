/*
 * Checks that the application produces its AndroidTalroVoSdk and that the SDK is usable once
 * built. The test polls the application's getter until an instance appears and checks that it is
 * the same object the SDK registers under its identifier. It then checks that on a first start
 * getLoginStatus returns no error and a logged-out response.
 */
package com.fenlenor.presto.android.consumerapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.UseCaseResult;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app builds the ticketing SDK at start, off the main thread, and the SDK answers its use cases. */
@RunWith(RobolectricTestRunner.class)
public class TicketingSdkStartTest {

    @Test
    public void appStartBuildsTheSdkWhichReportsLoggedOutOnFirstStart() throws InterruptedException {
        final BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        AndroidTalroVoSdk sdk = application.getTalroVoSDK();
        // Up to 600 polls of 50 ms, about 30 seconds, because the SDK may not exist yet when the
        // test begins; the assertNotNull below reports a timeout.
        for (int i = 0; sdk == null && i < 600; i++) {
            Thread.sleep(50);
            sdk = application.getTalroVoSDK();
        }

        assertNotNull(sdk);
        // Looking the SDK up by its identifier must return the very object the application holds,
        // not a second build.
        assertSame(sdk, AndroidTalroVoSdk.getInstance(sdk.getIdentifier()));
        final UseCaseResult<LoginStatus> loginStatus = sdk.getAccountUseCases().getLoginStatus();
        assertNull(loginStatus.getError());
        assertFalse(loginStatus.getResponse().isLoggedIn());
    }
}
