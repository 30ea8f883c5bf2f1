/*
 * Builds the RequestHeader sent with broker requests from the current authentication token, the
 * local environment info and the configured extra header. It reads the token repository first and
 * the environment use case second. It returns the first error it meets and never a partly filled
 * header.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetBrokerRequestHeaderJob {
    @Nonnull
    private final AuthenticationTokenRepository tokenRepository;
    @Nonnull
    private final GetLocalEnvironmentInfoUseCase environmentInfoUseCase;
    /**
     * May be null; copied unchanged onto every header this job builds.
     */
    @Nullable
    private final String extraHeader;

    public GetBrokerRequestHeaderJob(
            @Nonnull final AuthenticationTokenRepository tokenRepository,
            @Nonnull final GetLocalEnvironmentInfoUseCase environmentInfoUseCase,
            @Nullable final String extraHeader
    ) {
        this.tokenRepository = tokenRepository;
        this.environmentInfoUseCase = environmentInfoUseCase;
        this.extraHeader = extraHeader;
    }

    @Nonnull
    public JobResult<RequestHeader> buildRequestHeader() {
        final RequestHeader requestHeader = new RequestHeader();

        // A repository error stops the build, but a successful read that holds no token carries on
        // and leaves the header token unset.
        final JobResult<AuthenticationToken> tokenResult = tokenRepository.getToken();
        if (tokenResult.hasError()) {
            return new JobResult<>(null, tokenResult.getError());
        }
        final AuthenticationToken token = tokenResult.getValue();
        if (token != null) {
            requestHeader.token = token.getToken();
        }

        final JobResult<LocalEnvironmentInfo> environmentResult =
                environmentInfoUseCase.fetchResult();
        if (environmentResult.hasError()) {
            return new JobResult<>(null, environmentResult.getError());
        }

        // Every environment field is copied on each call, so each header reflects the environment
        // info fetched at that moment.
        final LocalEnvironmentInfo localEnvironmentInfo = environmentResult.getValue();
        requestHeader.appId = localEnvironmentInfo.getAppId();
        requestHeader.appVersion = localEnvironmentInfo.getAppVersion();
        requestHeader.brandId = localEnvironmentInfo.getBrandId();
        requestHeader.buildStage = localEnvironmentInfo.getBuildStage();
        requestHeader.clientId = localEnvironmentInfo.getClientId();
        requestHeader.deviceId = localEnvironmentInfo.getDeviceId();
        requestHeader.deviceModel = localEnvironmentInfo.getDeviceModel();
        requestHeader.locale = localEnvironmentInfo.getLocale();
        requestHeader.platformName = localEnvironmentInfo.getPlatformName();
        requestHeader.sdkVersion = localEnvironmentInfo.getSdkVersion();
        // The device date is sent as text, made by appending the result of getTime() to an empty
        // string.
        requestHeader.deviceDate = localEnvironmentInfo.getDeviceDate().getTime() + "";
        requestHeader.deviceTimeZone = localEnvironmentInfo.getDeviceTimeZone();
        requestHeader.userAgent = localEnvironmentInfo.getUserAgent();
        requestHeader.extraHeader = extraHeader;

        // Success carries the header with a null error, the reverse of the failure results above,
        // which carry a null value.
        return new JobResult<>(requestHeader, null);
    }
}
