/*
 * Turns a LocalTicketsMetadata object into JSON and writes it as UTF-8 bytes to a named file in
 * the default folder of encrypted file storage. A conversion failure and a write failure are both
 * reported as a WalletMetadataAccessError with CODE_WRITE_FAILED, so callers get a single error
 * type for either cause.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.save;

import androidx.compose.ui.platform.StringConcat;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.wallet.WalletMetadataAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketsMetadata;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Saves the local tickets metadata.
 * The information is saved at:
 * Default/LocalTicketsMetadata.json
 */
public class SaveTicketsMetadataJob {
    @Nonnull
    private final PlatformEncryptedFileStorage platformEncryptedFileStorage;
    @Nonnull
    private final JsonConverter converter;

    public SaveTicketsMetadataJob(
            @Nonnull final PlatformEncryptedFileStorage platformEncryptedFileStorage,
            @Nonnull final JsonConverter converter) {
        this.platformEncryptedFileStorage = platformEncryptedFileStorage;
        this.converter = converter;
    }

    /**
     * The original error stays as the cause, and the returned result never carries a value.
     */
    @Nonnull
    private JobResult<Void> createSaveFailure(final Error error) {
        final Error writeFailedError =
                new WalletMetadataAccessError(WalletMetadataAccessError.CODE_WRITE_FAILED,
                        "Save failed", error);
        return new JobResult<>(null, writeFailedError);
    }

    @Nonnull
    public JobResult<Void> saveMetadata(@Nonnull final LocalTicketsMetadata metadata) {

        try {
            // Conversion happens inside the try, so a JSONException skips the file write entirely.
            final String metadataString = converter.toNullableJsonString(metadata);
            // The whole file is written in one call, with the JSON string encoded as UTF-8.
            final Result<Void> writeResult =
                    platformEncryptedFileStorage.writeFile(
                            Folder.getDefault(), "LocalTicketsMetadata.json",
                            metadataString.getBytes(StandardCharsets.UTF_8));

            // A storage error is wrapped the same way as a conversion error, with the storage
            // error kept as the cause.
            if (writeResult.hasError()) {
                return createSaveFailure(writeResult.getError());
            }
            return new JobResult<>(null, null);
        } catch (final JSONException e) {
            // The message is prefixed so the JsonError names the failed operation: "Failed saving
            // tickets metadata: " followed by the exception's own text.
            final Error error =
                    new JsonError(StringConcat.concat("Failed saving tickets metadata: ", e.getMessage()));
            return createSaveFailure(error);
        }
    }
}
