package com.belsavik.talrovo.sdk.jobs.token;

import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the claims of a JSON Web Token: the base64url payload between its first and second dot.
 * The signature is not checked; the token came from the SDK's own backend.
 */
public class JWTTokenParser {

    @Nonnull
    public JobResult<JSONObject> parse(@Nonnull final String token) {
        final String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return new JobResult<>(null, new JsonError("The token is not a JSON Web Token."));
        }
        try {
            final byte[] payload = Base64.getUrlDecoder().decode(parts[1]);
            return new JobResult<>(new JSONObject(new String(payload, StandardCharsets.UTF_8)), null);
        } catch (IllegalArgumentException | JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
    }
}
