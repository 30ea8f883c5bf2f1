/*
 * Persists per-activation extra information as JSON files in encrypted storage, one file per
 * ticket and activation pair. Reads, writes and deletes all address the same folder and the same
 * derived file name. Each storage failure is wrapped in an ActivationAccessError with an
 * operation-specific code, and each JSON failure becomes a JsonError. Results come back as a
 * JobResult carrying either a value or an error.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationExtraInfo;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class TicketActivationExtraInfoStorage {

    @Nonnull
    private final PlatformEncryptedFileStorage fileStorage;

    @Nonnull
    private final JsonConverter jsonConverter;

    public TicketActivationExtraInfoStorage(
            @Nonnull final PlatformEncryptedFileStorage fileStorage,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.fileStorage = fileStorage;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Example: ticket "T1" with activation 42 maps to the file "T1-42". The same pair always
     * yields the same name, which is how read, write and delete find one another's file.
     */
    @Nonnull
    private String buildFileName(
            @Nonnull final String ticketId,
            final long activationId
    ) {
        return ticketId + "-" + activationId;
    }

    /**
     * Deletion returns no value: success is a JobResult with both value and error null.
     */
    @Nonnull
    public JobResult<Void> deleteExtraInfo(
            @Nonnull final String ticketId,
            final long activationId
    ) {
        final Result<Void> result = fileStorage.deleteFile(Folder.ticketActivationExtraInfo(),
                buildFileName(ticketId, activationId));

        final Error error;
        // The storage failure is kept as the cause, so the underlying reason survives the
        // wrapping.
        if (result.hasFailed()) {
            error = new ActivationAccessError(
                    ActivationAccessError.CODE_DELETE_EXTRA_INFO_FAILED,
                    "Delete extra activation information failed",
                    result.getFailure());
            return new JobResult<>(null, error);
        }

        return new JobResult<>(null, null);
    }

    @Nonnull
    public JobResult<TicketActivationExtraInfo> readExtraInfo(
            @Nonnull final String ticketId,
            final long activationId
    ) {
        final Result<byte[]> result = fileStorage.readFile(Folder.ticketActivationExtraInfo(),
                buildFileName(ticketId, activationId));

        final Error error;
        if (result.hasFailed()) {
            error = new ActivationAccessError(
                    ActivationAccessError.CODE_READ_EXTRA_INFO_FAILED,
                    "Read extra activation information failed",
                    result.getFailure());
            return new JobResult<>(null, error);
        }

        // A successful read that returns null bytes yields a default-constructed
        // TicketActivationExtraInfo instead of an error.
        if (result.getSuccess() == null) {
            return new JobResult<>(new TicketActivationExtraInfo(), null);
        }
        // Bytes are decoded as UTF-8, the same charset writeExtraInfo encodes with, so text
        // round-trips unchanged.
        final String jsonString = new String(result.getSuccess(), StandardCharsets.UTF_8);
        try {
            final TicketActivationExtraInfo ticketActivationExtraInfo =
                    jsonConverter.fromNullableString(jsonString, TicketActivationExtraInfo.class);
            return new JobResult<>(ticketActivationExtraInfo, null);
        } catch (final JSONException e) {
            error = new JsonError(e.getMessage());
            return new JobResult<>(null, error);
        }
    }

    @Nonnull
    public JobResult<Void> writeExtraInfo(
            @Nonnull final String ticketId,
            final long activationId,
            @Nonnull final TicketActivationExtraInfo ticketActivationExtraInfo
    ) {
        // Serialisation runs before any storage call, so a JSON failure returns before writeFile
        // is ever reached.
        String jsonString;
        try {
            jsonString = jsonConverter.toNullableJsonString(ticketActivationExtraInfo);
        } catch (final JSONException e) {
            final Error error = new JsonError(e.getMessage());
            return new JobResult<>(null, error);
        }
        final Result<Void> result = fileStorage.writeFile(
                Folder.ticketActivationExtraInfo(),
                buildFileName(ticketId, activationId),
                jsonString.getBytes(StandardCharsets.UTF_8)
        );

        final Error error;
        // Write failures use their own code, distinct from those of read and delete, so callers
        // can tell which operation failed.
        if (result.hasFailed()) {
            error = new ActivationAccessError(
                    ActivationAccessError.CODE_WRITE_EXTRA_INFO_FAILED,
                    "Write extra activation information failed",
                    result.getFailure());
            return new JobResult<>(null, error);
        }

        return new JobResult<>(null, null);
    }
}
