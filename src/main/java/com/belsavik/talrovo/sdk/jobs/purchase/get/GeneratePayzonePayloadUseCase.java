/*
 * Produces a payload string for the signed-in user from the IIN in the SDK configuration and the
 * user's account id. Checks run in a fixed order, and each failure ends the call with a
 * PurchaseError result: the IIN must be set, the login lookup must succeed and the user must be
 * logged in. Only then is the payload job called, and its string is returned with no error.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;

public class GeneratePayzonePayloadUseCase {

    private final GetLoginStatusUseCase loginStatusUseCase;
    private final GeneratePayzonePayloadJob payloadJob;
    private final SdkConfiguration sdkConfiguration;

    public GeneratePayzonePayloadUseCase(GetLoginStatusUseCase loginStatusUseCase,
                                         GeneratePayzonePayloadJob payloadJob,
                                         SdkConfiguration sdkConfiguration) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.payloadJob = payloadJob;
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Result with no value and an error with no cause.
     */
    private JobResult<String> buildErrorResult(final int code, final String message) {
        final PurchaseError error = new PurchaseError(code, message);
        return new JobResult<>(null, error);
    }

    private JobResult<String> buildErrorResultWithCause(final int code, final String message,
                                                        final com.belsavik.talrovo.sdk.error.Error cause) {
        final PurchaseError error = new PurchaseError(code, message, cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<String> generatePayload() {
        // Checked first, so a missing IIN is reported without any login lookup.
        if (sdkConfiguration.iin == null) {
            return buildErrorResult(PurchaseError.CODE_IIN_NOT_FOUND,
                    "No IIN could be found in sdkConfiguration which is required" +
                            " to generate Payzone payloads.");
        }

        JobResult<LoginStatus> loginResult = loginStatusUseCase.getLoginStatus();
        // A failed login lookup is reported as code 900, with the lookup's error attached as the
        // cause.
        if (loginResult.hasError()) {
            return buildErrorResultWithCause(900,
                    "Unexpected error.",
                    loginResult.getError());
        }
        if (!loginResult.getValue().isLoggedIn()) {
            return buildErrorResult(PurchaseError.CODE_PAYZONE_USER_NOT_LOGGED_IN,
                    "User is not logged in which they must be to generate a Payzone payload.");
        }

        // Reached only for a logged-in user, so the login value has a user account here.
        String accountId = loginResult.getValue().getUserAccount().getAccountId();
        String payload = payloadJob.generatePayload(sdkConfiguration.iin, accountId);
        return new JobResult<>(payload, null);
    }
}
