/*
 * Logs in with an OAuth2 authorization code. The code is exchanged for tokens, the ID token is
 * taken from the response and passed to ExternalAccountLoginUseCase.login with false as its second
 * argument. Each failure along the way is passed to LoginError.notifyLoginError and that call's
 * result is returned.
 */
package com.belsavik.talrovo.sdk.jobs.account.login;

import com.belsavik.talrovo.sdk.error.account.LoginError;
import com.belsavik.talrovo.sdk.internal.models.account.OAuth2TokenResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.talrovo.sdk.models.account.LoginResponse;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthCodeLoginUseCase {

    @Nonnull
    private final ExchangeAuthCodeForTokenJob exchangeAuthCodeForTokenJob;
    @Nonnull
    private final ExternalAccountLoginUseCase externalAccountLoginUseCase;

    public AuthCodeLoginUseCase(
            final @Nonnull ExchangeAuthCodeForTokenJob exchangeAuthCodeForTokenJob,
            final @Nonnull ExternalAccountLoginUseCase externalAccountLoginUseCase
    ) {
        this.exchangeAuthCodeForTokenJob = exchangeAuthCodeForTokenJob;
        this.externalAccountLoginUseCase = externalAccountLoginUseCase;
    }

    @Nonnull
    public JobResult<LoginResponse> login(
            @Nonnull final String authCode,
            @Nonnull final String clientId,
            @Nullable final String clientSecret,
            @Nonnull final String redirectUri
    ) {
        final JobResult<OAuth2TokenResponse> tokenResult = exchangeAuthCodeForTokenJob.exchange(
                authCode, clientId, clientSecret, redirectUri
        );
        if (tokenResult.hasFailed()) {
            return LoginError.notifyLoginError(tokenResult.getFailure());
        }

        final String idToken = tokenResult.getSuccess().idToken;
        // A successful exchange that returns no ID token, or an empty one, is still treated as an
        // authentication failure.
        if (idToken == null || idToken.isEmpty()) {
            return LoginError.notifyLoginError(LoginError.authenticationFailedError());
        }

        final JobResult<LoginResponse> loginResponse = externalAccountLoginUseCase.login(idToken, false);
        if (loginResponse.hasFailed()) {
            return LoginError.notifyLoginError(loginResponse.getFailure());
        }

        final DeviceSwitchInformation deviceSwitchInfo = loginResponse.getSuccess().getDeviceSwitchInformation();
        // When device switch information is present, it is rebuilt with its three existing values
        // copied over and the ID token added. The login result and user account carry over
        // unchanged.
        if (deviceSwitchInfo != null) {
            return new JobResult<>(new LoginResponse(
                    new DeviceSwitchInformation(
                            deviceSwitchInfo.getAssignedDeviceName(),
                            deviceSwitchInfo.getRemainingChanges(),
                            deviceSwitchInfo.getNextChangeAvailableInDays(),
                            idToken
                    ),
                    loginResponse.getSuccess().getLoginResult(),
                    loginResponse.getSuccess().getUserAccount()
            ), null);
        }
        // Without device switch information, the external login's result is returned as it is.
        return loginResponse;
    }
}
