/*
 * Shared helpers for account jobs that turn failed or unexpected results into
 * AccountError.AccountDomainException, so callers get either a usable value or an exception. One
 * unwraps an HTTP job result into its body text, and the other reads the current account id from
 * the login status.
 */
package com.belsavik.talrovo.sdk.jobs.account;

import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;

public class AccountCommons {

    /**
     * Checks a {@link JobResult<HttpResponse>} for errors and for unexpected status codes.
     *
     * @throws AccountError.AccountDomainException if the JobResult isn't successful or the status code is unexpected.
     * @return the response body.
     */
    public static String checkedResponseBody(
            final JobResult<HttpResponse> jobResult,
            final int expectedStatusCode
    ) {
        // A failed job is rethrown with its own failure before the success value is read.
        if (jobResult.hasFailed()) {
            throw new AccountError.AccountDomainException(jobResult.getFailure());
        }
        final HttpResponse httpResponse = jobResult.getSuccess();
        final int statusCode = httpResponse.statusCode;
        // The body is decoded as UTF-8 before the status check so that a mismatch can carry the
        // text. For example, expecting 201 but getting 409 throws HttpError(409, body).
        final String responseBody = new String(httpResponse.body, StandardCharsets.UTF_8);
        if (statusCode != expectedStatusCode) {
            throw new AccountError.AccountDomainException(
                    new HttpError(statusCode, responseBody)
            );
        }
        return responseBody;
    }

    public static String getLoggedInAccountId(final GetLoginStatusUseCase getLoginStatusUseCase) {
        final JobResult<LoginStatus> loginStatusJobResult = getLoginStatusUseCase.getLoginStatus();
        if (loginStatusJobResult.hasFailed()) {
            throw new AccountError.AccountDomainException(loginStatusJobResult.getFailure());
        }

        final LoginStatus loginStatus = loginStatusJobResult.getSuccess();
        // Both conditions must hold. The null check on the account here guards the getAccountId
        // call below, and a status that is logged in but has no account is reported as not logged
        // in.
        if (!(loginStatus.isLoggedIn() && loginStatus.getUserAccount() != null)) {
            throw new AccountError.AccountDomainException(AccountError.notLoggedInError());
        }
        return loginStatus.getUserAccount().getAccountId();
    }

}
