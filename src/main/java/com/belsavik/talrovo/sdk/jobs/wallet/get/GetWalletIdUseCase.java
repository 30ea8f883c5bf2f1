/*
 * Returns the wallet id, which is the app id read through GetAppIdJob. If an app id is already
 * stored it is returned directly. If none is stored, the device is authenticated and the app id is
 * read again. Authentication failures go through a broker error mapper for the wallet domain,
 * while other failures or a still-missing id become a WalletError with code 900.
 */
package com.belsavik.talrovo.sdk.jobs.wallet.get;

import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;

import javax.annotation.Nonnull;

public class GetWalletIdUseCase {

    private final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor;
    private final GetAppIdJob getAppIdJob;

    public GetWalletIdUseCase(final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor,
            final GetAppIdJob getAppIdJob) {
        this.authenticateDeviceJobExecutor = authenticateDeviceJobExecutor;
        this.getAppIdJob = getAppIdJob;
    }

    @Nonnull
    private JobResult<String> mapBrokerError(final com.belsavik.talrovo.sdk.error.Error error) {
        // A new mapper is built on each failing call.
        final BrokerHttpErrorMapper brokerErrorMapper = new BrokerHttpErrorMapper.Builder("wallet").build();
        final com.belsavik.talrovo.sdk.error.Error walletError = brokerErrorMapper.mapError(error);
        return new JobResult<String>(null, walletError);
    }

    @Nonnull
    private JobResult<String> walletErrorResult(final Integer code, final String message,
            final com.belsavik.talrovo.sdk.error.Error error) {
        return new JobResult<>(null, new WalletError(
                code,
                message,
                error));
    }

    @Nonnull
    private JobResult<String> unexpectedErrorResult(final com.belsavik.talrovo.sdk.error.Error error) {
        return walletErrorResult(900, "Unexpected error.", error);
    }

    /**
     * Called only when no app id is stored. After a successful authentication, a second read that
     * errors or still yields null gives the 900 error in both cases.
     */
    @Nonnull
    private JobResult<String> authenticateAndGetAppId() {
        final JobResult<Void> authenticateDeviceResult = authenticateDeviceJobExecutor.execute();

        if (authenticateDeviceResult.hasError()) {
            return mapBrokerError(authenticateDeviceResult.getError());
        } else {
            final JobResult<String> getAppIdResult = getAppIdJob.getAppId();

            if (getAppIdResult.hasError() || getAppIdResult.getValue() == null) {
                return unexpectedErrorResult(getAppIdResult.getError());
            } else {
                final String appId = getAppIdResult.getValue();
                return new JobResult<>(appId, null);
            }
        }
    }

    /**
     * An error from the first read is reported at once without trying to authenticate. Only a
     * successful read with a null value triggers authentication.
     */
    @Nonnull
    public JobResult<String> getWalletId() {
        final JobResult<String> getAppIdResult = getAppIdJob.getAppId();
        if (getAppIdResult.hasError()) {
            return unexpectedErrorResult(getAppIdResult.getError());
        } else if (getAppIdResult.getValue() == null) {
            return authenticateAndGetAppId();
        } else {
            final String appId = getAppIdResult.getValue();
            return new JobResult<>(appId, null);
        }
    }
}
