/*
 * Processes each decoded broker response after a request. It saves any refreshed authentication
 * token from the response header, then scans the error list for session-expired or reset-app
 * signals and starts the matching recovery. Recovery failures go to ErrorLogger and are not
 * returned, so consume reports nothing to its caller. The token sent with the request is passed in
 * so that a session-expired reply hands that token to the bad-token job.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.constants.UserServiceErrorConstants;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.ResponseHeader;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.ProcessBadAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.common.reset.ResetDeviceDataUseCase;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BrokerResponseConsumer {

    @Nonnull private final ProcessBadAuthenticationTokenJob processBadTokenJob;
    @Nonnull private final ResetDeviceDataUseCase resetDeviceDataUseCase;
    @Nonnull private final AuthenticationTokenRepository tokenRepository;
    @Nonnull private final BrokerErrorMapper errorMapper;
    @Nonnull private final ErrorLogger errorLogger;

    public BrokerResponseConsumer(
            @Nonnull final ProcessBadAuthenticationTokenJob processBadTokenJob,
            @Nonnull final ResetDeviceDataUseCase resetDeviceDataUseCase,
            @Nonnull final AuthenticationTokenRepository tokenRepository,
            @Nonnull final BrokerErrorMapper errorMapper,
            @Nonnull final ErrorLogger errorLogger
    ) {
        this.processBadTokenJob = processBadTokenJob;
        this.resetDeviceDataUseCase = resetDeviceDataUseCase;
        this.tokenRepository = tokenRepository;
        this.errorMapper = errorMapper;
        this.errorLogger = errorLogger;
    }

    /**
     * Only the first error, in list order, that is a UserServiceError with the session-expired or
     * reset-app code triggers an action, and then the method returns; for example, a list holding
     * session-expired followed by reset-app runs only the bad-token job. Null or empty lists and
     * errors from other domains do nothing.
     */
    private void handleErrors(
            @Nullable final List<BrokerError> errors,
            @Nonnull final String sentToken
    ) {
        if (errors == null) {
            return;
        }
        for (final BrokerError brokerError : errors) {
            final Error error = errorMapper.mapError(brokerError);
            if ("UserServiceError".equals(error.getDomain())
                    && UserServiceErrorConstants.CODE_SESSION_EXPIRED.equals(error.getCode())) {
                processBadAuthenticationToken(sentToken);
                return;
            } else if ("UserServiceError".equals(error.getDomain())
                    && UserServiceErrorConstants.CODE_RESET_APP.equals(error.getCode())) {
                resetApp();
                return;
            }
        }
    }

    private void resetApp() {
        final JobResult<Void> result = resetDeviceDataUseCase.resetDeviceData();
        if (result.hasError()) {
            errorLogger.logSdkError(result.getError());
        }
    }

    private void processBadAuthenticationToken(@Nonnull final String token) {
        final JobResult<Void> result = processBadTokenJob.processToken(token);
        if (result.hasError()) {
            errorLogger.logSdkError(result.getError());
        }
    }

    /**
     * A token is saved only when the header, the token and the expiry are all present; a header
     * with a token but no expiry leaves the stored token unchanged.
     */
    private void storeToken(@Nullable final ResponseHeader responseHeader) {
        if (responseHeader == null) {
            return;
        }
        final String newToken = responseHeader.token;
        final Long expiry = responseHeader.tokenExpiry;
        if (newToken == null) {
            return;
        }
        if (expiry == null) {
            return;
        }
        final AuthenticationToken authenticationToken = new AuthenticationToken(newToken, expiry);
        this.tokenRepository.updateToken(authenticationToken);
    }

    public void consume(
            @Nonnull final BrokerResponse brokerResponse,
            @Nonnull final String sentToken
    ) {
        // The token is stored before errors are handled, and the bad-token job receives sentToken
        // rather than the token just stored.
        storeToken(brokerResponse.getHeader());
        handleErrors(brokerResponse.getErrorList(), sentToken);
    }
}
