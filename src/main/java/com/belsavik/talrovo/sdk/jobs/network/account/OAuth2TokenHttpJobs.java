/*
 * Sends OAuth2 token requests as form-encoded POSTs through PlainHttpJob2. requestToken builds the
 * authorization-code grant body and hands it to send, which adds the form content type, joins the
 * base URL, realm and path into a full URL, and runs a new job. Because PlainHttpJob2 reports
 * every HTTP status as a success, callers must check the response status code themselves.
 */
package com.belsavik.talrovo.sdk.jobs.network.account;

import com.belsavik.talrovo.sdk.helpers.URLEncoder;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * OAuth2 token HTTP jobs.
 */
public class OAuth2TokenHttpJobs {
    @Nonnull
    private final PlainHttpJob2.Factory factory;
    @Nonnull
    private final String baseUrl;
    @Nonnull
    private final String realm;

    public OAuth2TokenHttpJobs(
            @Nonnull PlainHttpJob2.Factory factory,
            @Nonnull String baseUrl,
            @Nonnull String realm) {
        this.factory = factory;
        this.baseUrl = baseUrl;
        this.realm = realm;
    }

    @Nonnull
    private byte[] toBytes(@Nullable String string) {
        // A null body becomes an empty byte array, because the job requires a non-null body.
        if (string == null) {
            string = "";
        }
        return string.getBytes(StandardCharsets.UTF_8);
    }

    @Nonnull
    public JobResult<HttpResponse> requestToken(
            @Nonnull final String authorizationCode,
            @Nonnull final String clientId,
            @Nullable final String codeVerifier,
            @Nonnull final String redirectUri) {

        // With client ID "app", code "abc", no verifier and redirect "x", the final body is
        // "client_id=app&code=abc&grant_type=authorization_code&redirect_uri=x", with each value
        // passed through URLEncoder.encode.
        String body = "client_id=" +
                URLEncoder.encode(clientId) +
                "&code=" +
                URLEncoder.encode(authorizationCode) +
                "&grant_type=" +
                "authorization_code";

        // A null or empty verifier is left out entirely, so no empty code_verifier field is sent.
        if (codeVerifier != null && !codeVerifier.isEmpty()) {
            body = body + "&code_verifier=" + URLEncoder.encode(codeVerifier);
        }

        body = body + "&redirect_uri=" + URLEncoder.encode(redirectUri);

        return send("/oauth2/token", HttpMethod.POST, body);
    }

    @Nonnull
    public JobResult<HttpResponse> send(@Nonnull String path, @Nonnull HttpMethod method, @Nullable String body) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");

        // The base URL is a whole URL; the realm is the segment before the path.
        String url = baseUrl + "/" + realm + (path.startsWith("/") ? path : "/" + path);

        // The full URL is passed as the job's path, for example base "B", realm "r" and path
        // "token" give "B/r/token", and no query parameters are added.
        PlainHttpJob2 job = factory.create(url, method, headers, Collections.emptyMap(), toBytes(body));

        // The result comes back through PlainHttpResponseListener2, so an error status from the
        // token endpoint arrives as a value rather than an error.
        return job.execute();
    }
}
