package com.belsavik.talrovo.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start: built as the app builds it, it answers its use cases. */
@RunWith(RobolectricTestRunner.class)
public class AndroidTalroVoSdkStartTest {

    @Test
    public void builtSdkIsRegisteredAndReportsLoggedOutOnFirstStart() {
        final Application application = RuntimeEnvironment.getApplication();

        final AndroidTalroVoSdk sdk = AndroidTalroVoSdk.builder().build(application);

        assertSame(sdk, AndroidTalroVoSdk.getInstance(sdk.getIdentifier()));
        final UseCaseResult<LoginStatus> loginStatus = sdk.getAccountUseCases().getLoginStatus();
        assertNull(loginStatus.getError());
        assertFalse(loginStatus.getResponse().isLoggedIn());
    }
}
