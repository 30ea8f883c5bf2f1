/*
 * Reads the stored device account and sends a login request when both its app id and password
 * exist. Otherwise it generates a password and sends an install request. After an install, the
 * response's authToken and the generated password are saved through the credentials factory. Then,
 * on either path, the token and expiry from the response header are saved through the shared token
 * repository. A request failure goes through handleError, which turns a blocked user-service error
 * into a device-blocked error plus a BlockedEvent. Local read or save failures are wrapped with
 * code 900.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.authenticate;

import com.belsavik.talrovo.sdk.api.broker.authentication.authenticate.DeviceInstallClient;
import com.belsavik.talrovo.sdk.api.broker.authentication.authenticate.DeviceLoginClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.authentication.DeviceAuthenticationError;
import com.belsavik.talrovo.sdk.error.constants.UserServiceErrorConstants;
import com.belsavik.talrovo.sdk.internal.models.authentication.DeviceAuthenticationRequest;
import com.belsavik.talrovo.sdk.internal.models.authentication.DeviceAuthenticationResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetDeviceAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.PasswordGenerator;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.models.authentication.DeviceAccount;
import com.belsavik.talrovo.sdk.platform.events.BlockedEvent;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;

import javax.annotation.Nonnull;

/**
 * Makes device login or install requests and saves the resulting authentication token on a
 * successful response. On a new device install, the returned app id and the generated password
 * are saved for future use.
 */
public class DeviceAuthenticationJob {
    private final DeviceInstallClient installClient;
    private final DeviceLoginClient loginClient;
    private final GetDeviceAccountJob getDeviceAccountJob;
    private final SaveAppIdAndPasswordJob.Factory saveCredentialsFactory;
    private final AuthenticationTokenRepository tokenRepository;
    private final PasswordGenerator passwordGenerator;
    private final PlatformEventsNotifier eventsNotifier;

    public DeviceAuthenticationJob(
        final DeviceInstallClient installClient,
        final DeviceLoginClient loginClient,
        final GetDeviceAccountJob getDeviceAccountJob,
        final SaveAppIdAndPasswordJob.Factory saveCredentialsFactory,
        final AuthenticationTokenRepository tokenRepository,
        final PasswordGenerator passwordGenerator,
        final PlatformEventsNotifier eventsNotifier
    ) {
        this.installClient = installClient;
        this.loginClient = loginClient;
        this.getDeviceAccountJob = getDeviceAccountJob;
        this.saveCredentialsFactory = saveCredentialsFactory;
        this.tokenRepository = tokenRepository;
        this.passwordGenerator = passwordGenerator;
        this.eventsNotifier = eventsNotifier;
    }

    /**
     * Both values must be present. An account with only one of them takes the install path and
     * gets a newly generated password.
     */
    private boolean hasCredentials(final DeviceAccount deviceAccount) {
        return deviceAccount != null &&
                deviceAccount.getAppId() != null &&
                deviceAccount.getPassword() != null;
    }

    /**
     * Matches on the error type name "UserServiceError" together with the blocked code.
     */
    private boolean isBlocked(@Nonnull final Error error) {
        return error.containsError(
            "UserServiceError",
            UserServiceErrorConstants.CODE_BLOCKED
        );
    }

    /**
     * Applied only to failures of the login or install request. Errors that are not a block are
     * returned as they are.
     */
    @Nonnull
    private JobResult<Void> handleError(@Nonnull final Error error) {
        if (isBlocked(error)) {
            final DeviceAuthenticationError deviceAuthenticationError = new DeviceAuthenticationError(
                DeviceAuthenticationError.CODE_DEVICE_BLOCKED,
                "Device Blocked",
                error
            );
            notifyBlocked(deviceAuthenticationError);
            return new JobResult<>(null, deviceAuthenticationError);
        }
        return new JobResult<>(null, error);
    }

    /**
     * Wraps failures of local steps, such as reading the device account, saving credentials or
     * saving the token, with the fixed code 900.
     */
    @Nonnull
    private JobResult<Void> unexpectedError(final Error error) {
        final DeviceAuthenticationError unexpectedError = new DeviceAuthenticationError(
            900,
            "Unexpected error.",
            error
        );
        return new JobResult<>(null, unexpectedError);
    }

    private void notifyBlocked(@Nonnull final DeviceAuthenticationError error) {
        // Subscribers learn about the block through the notifier as well as through the returned
        // error.
        final BlockedEvent blockedEvent = new BlockedEvent(error);
        eventsNotifier.notifyEvent(blockedEvent);
    }

    @Nonnull
    public JobResult<Void> authenticate() {
        final JobResult<DeviceAccount> getDeviceAccountJobResult = getDeviceAccountJob.getDeviceAccount();
        if (getDeviceAccountJobResult.hasFailed()) {
            return unexpectedError(getDeviceAccountJobResult.getFailure());
        }
        final DeviceAccount deviceAccount = getDeviceAccountJobResult.getSuccess();

        JobResult<DeviceAuthenticationResponse> deviceAuthenticationJobResult;

        final DeviceAuthenticationRequest request = new DeviceAuthenticationRequest();
        String password = null;
        // The account's app id goes into deviceToken and its password into deviceId.
        if (hasCredentials(deviceAccount)) {
            request.deviceToken = deviceAccount.getAppId();
            request.deviceId = deviceAccount.getPassword();

            deviceAuthenticationJobResult = loginClient.createJob(request).execute();
        } else {
            // Only this path sets password, and the later credential save checks that value.
            password = passwordGenerator.generatePassword();

            // deviceToken is set to null because an install has no app id yet.
            request.deviceToken = null;
            request.deviceId = password;

            deviceAuthenticationJobResult = installClient.createJob(request).execute();
        }

        if (deviceAuthenticationJobResult.hasFailed()) {
            return handleError(deviceAuthenticationJobResult.getFailure());
        }
        final DeviceAuthenticationResponse deviceAuthenticationResponse =
            deviceAuthenticationJobResult.getSuccess();

        // Only a new install generates a password, so only then are the credentials saved
        if (password != null) {
            // A save failure stops the method before the token is saved.
            final JobResult<Void> saveCredentialsJobResult = saveCredentialsFactory.create(
                deviceAuthenticationResponse.authToken,
                password
            ).execute();
            if (saveCredentialsJobResult.hasFailed()) {
                return unexpectedError(saveCredentialsJobResult.getFailure());
            }
        }

        // The token comes from the response header, not from the authToken field used for the
        // credentials.
        final AuthenticationToken token = new AuthenticationToken(
            deviceAuthenticationResponse.getHeader().token,
            deviceAuthenticationResponse.getHeader().tokenExpiry
        );
        // Saving through the repository also updates its cached token, so the next getToken
        // returns this token without reading storage.
        final JobResult<Void> saveToken = tokenRepository.saveToken(token);

        if (saveToken.hasFailed()) {
            return unexpectedError(saveToken.getFailure());
        }

        return new JobResult<>(null, null);
    }


}
