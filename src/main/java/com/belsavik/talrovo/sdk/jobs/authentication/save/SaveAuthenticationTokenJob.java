/*
 * Persists a token by turning it into a JSON string, encoding that string as UTF-8, and writing
 * the bytes to the token file in the account folder, where the get job reads it back.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.save;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Writes the authentication token to the file {@link GetAuthenticationTokenJob} reads.
 */
public class SaveAuthenticationTokenJob {

    @Nonnull
    private final PlatformEncryptedFileStorage fileStorage;

    @Nonnull
    private final JsonConverter jsonConverter;

    public SaveAuthenticationTokenJob(
            @Nonnull final PlatformEncryptedFileStorage fileStorage,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.fileStorage = fileStorage;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<Void> saveAuthenticationToken(@Nonnull final AuthenticationToken token) {
        final String json;
        // Serialising comes first, so a token that cannot be turned into JSON leaves the stored
        // file untouched. It comes back as a JsonError with the exception's message.
        try {
            json = jsonConverter.toJsonString(token);
        } catch (JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        // The folder and file name match those the get and delete token jobs use, and UTF-8 is the
        // charset the get job decodes with.
        final Result<Void> writeResult = fileStorage.writeFile(Folder.accountFolder(),
                GetAuthenticationTokenJob.TOKEN_FILE_NAME, json.getBytes(StandardCharsets.UTF_8));
        // Only the write failure is passed back; the value is always null.
        return new JobResult<>(null, writeResult.getFailure());
    }
}
