/*
 * Reads the "LocalTicketsMetadata.json" file from the encrypted tickets folder, decodes it as
 * UTF-8 and parses the JSON into LocalTicketsMetadata. A read that returns no data gives empty
 * metadata instead of an error. Storage errors and JSON parse errors are both wrapped under
 * CODE_FAILED_READING_METADATA, with the underlying error kept as the cause.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketsMetadata;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetTicketsMetadataJob {

    @Nonnull private final PlatformEncryptedFileStorage storage;
    @Nonnull private final JsonConverter jsonConverter;

    public GetTicketsMetadataJob(
            @Nonnull final PlatformEncryptedFileStorage storage,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.storage = storage;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<LocalTicketsMetadata> getLocalMetadata() {
        final Result fileResult = storage.readFile(
                Folder.ticketsFolder(),
                "LocalTicketsMetadata.json"
        );

        if (fileResult.hasError()) {
            return failedMetadataResult(fileResult.getError());
        }

        // No data without an error is treated as metadata not yet written, so callers get an empty
        // object to work with.
        if (fileResult.getData() == null) {
            return new JobResult<>(emptyMetadata(), null);
        }

        // The cast relies on the storage returning file contents as a byte array.
        String json = new String((byte[]) fileResult.getData(), StandardCharsets.UTF_8);

        try {
            LocalTicketsMetadata metadata = jsonConverter.fromNullableString(json, LocalTicketsMetadata.class);
            return new JobResult<>(metadata, null);
        } catch (JSONException e) {
            // The parser's message is kept through a JsonError, which becomes the cause of the
            // metadata error.
            return failedMetadataResult(new JsonError(e.getMessage()));
        }
    }

    @Nonnull
    private LocalTicketsMetadata emptyMetadata() {
        // An empty list plus zero or null for each remaining constructor argument.
        return new LocalTicketsMetadata(Collections.emptyList(), 0, null, 0L, null);
    }

    @Nonnull
    private JobResult<LocalTicketsMetadata> failedMetadataResult(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error
    ) {
        final com.belsavik.talrovo.sdk.error.Error fail = new TicketAccessError(
                TicketAccessError.CODE_FAILED_READING_METADATA,
                "Failed reading metadata",
                error
        );
        return new JobResult<>(null, fail);
    }
}
