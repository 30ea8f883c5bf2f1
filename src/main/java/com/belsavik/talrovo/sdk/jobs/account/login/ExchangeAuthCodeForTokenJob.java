/*
 * Exchanges an OAuth2 authorization code for tokens. exchange trims and checks the code, client ID
 * and redirect URI, then calls OAuth2TokenHttpJobs.requestToken and requires HTTP 200. It decodes
 * the body as UTF-8 and parses it as JSON into an OAuth2TokenResponse. The private helpers report
 * failure by throwing AccountLoginDomainException with an Error inside. exchange catches that
 * exception type and turns it into a failed result through LoginError.notifyLoginError. The client
 * secret is neither trimmed nor checked and may be null.
 */
package com.belsavik.talrovo.sdk.jobs.account.login;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.account.LoginError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.account.OAuth2TokenResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.account.OAuth2TokenHttpJobs;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class ExchangeAuthCodeForTokenJob {

    @Nonnull
    private final OAuth2TokenHttpJobs oAuth2TokenHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;

    public ExchangeAuthCodeForTokenJob(
            final @Nonnull OAuth2TokenHttpJobs oAuth2TokenHttpJobs,
            final @Nonnull JsonConverter jsonConverter
    ) {
        this.oAuth2TokenHttpJobs = oAuth2TokenHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    /**
     * A transport failure is rethrown with its original Error. Any status other than expected
     * becomes an HttpError, including other 2xx codes such as 204. For example, a 400 reply with
     * body text B throws HttpError(400, B).
     */
    private static String extractResponseBody(
            final JobResult<HttpResponse> result,
            final int expected
    ) {
        if (result.hasFailed()) {
            throw new LoginError.AccountLoginDomainException(result.getFailure());
        }
        final HttpResponse httpResponse = result.getSuccess();
        final int status = httpResponse.statusCode;
        // The body is decoded before the status check so that an HttpError can carry the server's
        // text.
        final String responseBody = new String(httpResponse.body, StandardCharsets.UTF_8);

        if (status != expected) {
            throw new LoginError.AccountLoginDomainException(new HttpError(status, responseBody));
        }
        return responseBody;
    }

    private String requestToken(
            final String authCode,
            final String clientId,
            final String clientSecret,
            final String redirectUri
    ) {
        return extractResponseBody(
                oAuth2TokenHttpJobs.requestToken(authCode, clientId, clientSecret, redirectUri), 200
        );
    }

    /**
     * A JSONException from the converter becomes a JsonError holding the exception's localized
     * message.
     */
    private OAuth2TokenResponse parseTokenResponse(final String responseBody) {
        try {
            return jsonConverter.fromString(responseBody, OAuth2TokenResponse.class);
        } catch (JSONException e) {
            throw new LoginError.AccountLoginDomainException(new JsonError(e.getLocalizedMessage()));
        }
    }

    @Nonnull
    public JobResult<OAuth2TokenResponse> exchange(
            final @Nonnull String authCode,
            final @Nonnull String clientId,
            final @Nullable String clientSecret,
            final @Nonnull String redirectUri
    ) {
        // Inputs are trimmed before checking, so " abc " is sent as "abc" and a whitespace-only
        // code is rejected as empty. The checks run in the order code, client ID, redirect URI,
        // and only the first empty value is reported.
        final String trimmedAuthCode = authCode.trim();
        if (trimmedAuthCode.isEmpty()) {
            return LoginError.notifyLoginError(LoginError.authCodeIsEmptyError());
        }

        final String trimmedClientId = clientId.trim();
        if (trimmedClientId.isEmpty()) {
            return LoginError.notifyLoginError(LoginError.clientIdIsEmptyError());
        }

        final String trimmedRedirectUri = redirectUri.trim();
        if (trimmedRedirectUri.isEmpty()) {
            return LoginError.notifyLoginError(LoginError.redirectUriIsEmptyError());
        }

        // Only the trimmed values are sent, while clientSecret is passed exactly as given. Any
        // domain exception from the request or the parsing ends up in the catch below.
        try {
            return new JobResult<>(parseTokenResponse(
                    requestToken(trimmedAuthCode, trimmedClientId, clientSecret, trimmedRedirectUri)
            ), null);
        } catch (LoginError.AccountLoginDomainException e) {
            return LoginError.notifyLoginError(e.getFailure());
        }
    }
}
