/*
 * Loads the token in four steps: check that its file exists in the account folder, read the bytes,
 * decode them as UTF-8, and parse the JSON into an AuthenticationToken. A storage failure at any
 * step is returned as it is.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Reads the stored authentication token; a null value when none is stored.
 */
public class GetAuthenticationTokenJob {

    /** The file the token is kept in, in the accounts folder. */
    public static final String TOKEN_FILE_NAME = "token.txt";

    @Nonnull
    private final PlatformEncryptedFileStorage fileStorage;

    @Nonnull
    private final JsonConverter jsonConverter;

    public GetAuthenticationTokenJob(
            @Nonnull final PlatformEncryptedFileStorage fileStorage,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.fileStorage = fileStorage;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<AuthenticationToken> getAuthenticationToken() {
        final Result<Boolean> existsResult = fileStorage.exists(Folder.accountFolder(), TOKEN_FILE_NAME);
        if (existsResult.hasFailed()) {
            return new JobResult<>(null, existsResult.getFailure());
        }
        // A null answer to the exists check is handled like false, so only an explicit true goes
        // on to read the file.
        if (!Boolean.TRUE.equals(existsResult.getSuccess())) {
            return new JobResult<>(null, null);
        }
        final Result<byte[]> readResult = fileStorage.readFile(Folder.accountFolder(), TOKEN_FILE_NAME);
        if (readResult.hasFailed()) {
            return new JobResult<>(null, readResult.getFailure());
        }
        // A file that exists but yields no bytes is reported as no token, not as a failure.
        if (readResult.getSuccess() == null) {
            return new JobResult<>(null, null);
        }
        try {
            // UTF-8 matches the charset the save job encodes with. Only JSONException is turned
            // into a JsonError carrying its message; other exceptions from the converter are not
            // caught here.
            return new JobResult<>(jsonConverter.fromNullableString(
                    new String(readResult.getSuccess(), StandardCharsets.UTF_8), AuthenticationToken.class), null);
        } catch (JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
    }
}
