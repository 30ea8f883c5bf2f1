/*
 * Fetches the main in-app message for the home path of a configured channel over HTTP and returns
 * the response body as a UTF-8 string. getMainMessage first gathers the wallet id, the login
 * status and the common headers, each from its own collaborator. It stops at the first of these
 * that fails and wraps that error with a fixed code. The gathered values build a GET request whose
 * query always has appId, plus accountId only for a logged-in user. HTTP failures are mapped
 * separately: a not-found response becomes a message-not-found error, and any other failure gets a
 * different fixed code.
 */
package com.belsavik.talrovo.sdk.jobs.inappmessaging;

import com.belsavik.talrovo.sdk.error.inappmessaging.InAppMessagingError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;

public class GetMainMessageUseCase {

    @Nonnull
    private final PlainHttpJob.Factory httpJobFactory;

    @Nonnull
    private final GetWalletIdUseCase walletIdUseCase;

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    @Nonnull
    private final CommonHeadersProvider headersProvider;

    @Nonnull
    private final String host;

    @Nonnull
    private final String channel;

    public GetMainMessageUseCase(
            @Nonnull final PlainHttpJob.Factory httpJobFactory,
            @Nonnull final GetWalletIdUseCase walletIdUseCase,
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull final CommonHeadersProvider headersProvider,
            @Nonnull final String host,
            @Nonnull final String channel
    ) {
        this.httpJobFactory = httpJobFactory;
        this.walletIdUseCase = walletIdUseCase;
        this.loginStatusUseCase = loginStatusUseCase;
        this.headersProvider = headersProvider;
        this.host = host;
        this.channel = channel;
    }

    /**
     * Tells a missing message apart from other HTTP failures by checking the cause's domain string
     * and comparing its code with the HTTP not-found constant. Both branches keep the original
     * error as the cause.
     */
    @Nonnull
    private JobResult<String> toHttpErrorResult(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        final InAppMessagingError error;
        if (cause.getDomain().equals("network.http") && cause.getCode().equals(HttpError.CODE_NOT_FOUND)) {
            error = new InAppMessagingError(
                    InAppMessagingError.CODE_MESSAGE_NOT_FOUND,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                    cause
            );
        } else {
            error = new InAppMessagingError(
                    Integer.valueOf(200),
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                    cause
            );
        }

        return new JobResult<>(null, error);
    }

    /**
     * Used for every failure that happens before the request is sent. All of them share one fixed
     * code, with the underlying error kept as the cause.
     */
    @Nonnull
    private JobResult<String> toErrorResult(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        return new JobResult<>(
                null,
                new InAppMessagingError(
                        900,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                        cause
                )
        );
    }

    @Nonnull
    public JobResult<String> getMainMessage() {

        final JobResult<String> walletIdResult = walletIdUseCase.getWalletId();
        if (walletIdResult.hasError()) {
            return toErrorResult(walletIdResult.getError());
        }
        final JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return toErrorResult(loginStatusResult.getError());
        }
        final LoginStatus loginStatus = loginStatusResult.getValue();

        // Example: a logged-in account with id 42 gives "&accountId=42", which is appended after
        // the appId pair. A logged-out user adds nothing, so the query is just "?appId=" followed
        // by the wallet id.
        final String accountId = loginStatus.isLoggedIn()
                ? "&accountId=" + loginStatus.getUserAccount().getAccountId()
                : "";

        final String getParams = "?appId=" + walletIdResult.getValue() + accountId;

        final JobResult<Map<String, String>> headersResult = headersProvider.getHeaders();
        if (headersResult.hasError()) {
            return toErrorResult(headersResult.getError());
        }
        final Map<String, String> headers = headersResult.getValue();

        // The path is built from the host, a fixed messaging API prefix, the channel and a
        // trailing home segment, followed by the query. The request passes an empty parameter map
        // and an empty body, so every input travels in the URL.
        final JobResult<HttpResponse> response = httpJobFactory.create(
                "https://" + host + "/edge/messaging/api/v1/" + channel + "/home" + getParams,
                HttpMethod.GET,
                headers,
                Collections.EMPTY_MAP,
                new byte[0]
        ).execute();

        if (response.hasError()) {
            return toHttpErrorResult(response.getError());
        } else {
            // The body bytes are always decoded as UTF-8. No status or content check happens here
            // beyond the error that the HTTP job itself reports.
            return new JobResult<>(
                    new String(
                            response.getValue().body,
                            StandardCharsets.UTF_8
                    ),
                    null
            );
        }
    }

}
