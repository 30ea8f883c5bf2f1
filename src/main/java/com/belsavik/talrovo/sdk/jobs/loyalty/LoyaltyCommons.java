/*
 * Shared loyalty helpers that turn failed results into LoyaltyDomainException, for callers to
 * catch and report. One resolves the logged-in account id; the other checks an HTTP response's
 * status and returns its body.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty;

import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError;
import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError.LoyaltyDomainException;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;

public class LoyaltyCommons {
    public static String getLoggedInAccountId(
        GetLoginStatusUseCase loginStatusUseCase
    ) {
        JobResult<LoginStatus> loginStatusResult =
            loginStatusUseCase.getLoginStatus();
        // Lookup errors pass through unchanged. Being logged out and having no user account both
        // become noUserLoggedInError.
        if (loginStatusResult.hasError()) {
            throw new LoyaltyDomainException(loginStatusResult.getError());
        }
        LoginStatus loginStatus = loginStatusResult.getValue();
        if (!loginStatus.isLoggedIn() || loginStatus.getUserAccount() == null) {
            throw new LoyaltyDomainException(LoyaltyError.noUserLoggedInError());
        }
        return loginStatus.getUserAccount().getAccountId();
    }

    public static String readBodyWithStatus(
        JobResult<HttpResponse> response, int desiredStatus
    ) {
        if (response.hasError()) {
            throw new LoyaltyDomainException(response.getError());
        }

        HttpResponse value = response.getValue();
        int responseCode = value.statusCode;
        // The body is decoded as UTF-8 before the status check, so a mismatch can carry the text.
        // For example, a 404 when 200 is wanted throws HttpError(404, body).
        String body = new String(value.body, StandardCharsets.UTF_8);
        if (responseCode != desiredStatus) {
            throw new LoyaltyDomainException(new HttpError(responseCode, body));
        }
        return body;
    }
}
