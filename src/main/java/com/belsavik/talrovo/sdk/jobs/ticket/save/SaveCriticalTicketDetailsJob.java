/*
 * Copies the activation count and the activation start and first activation timestamps out of a
 * ticket's activation details, turns them into JSON, and stores that string in credential storage
 * under a key built from the ticket id. A JSON conversion failure and a storage failure are both
 * wrapped in a TicketAccessError with the backup-data code, so callers see one error type for
 * either cause.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.save;

import androidx.compose.ui.platform.StringConcat;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.CriticalTicketDetails;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Saves the critical ticket details as a backup.
 * The details are saved at:
 * 't-[TICKET_ID]'
 */
public class SaveCriticalTicketDetailsJob {
    private final PlatformCredentialStorage credentialStorage;
    private final JsonConverter jsonConverter;

    public SaveCriticalTicketDetailsJob(final PlatformCredentialStorage credentialStorage,
                                        final JsonConverter jsonConverter) {
        this.credentialStorage = credentialStorage;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Keeps the underlying error as the cause under CODE_FAILED_SAVING_BACKUP_DATA; the returned
     * result never carries a value.
     */
    @Nonnull
    private JobResult<Void> createSaveFailure(final Error error) {
        final Error saveError =
                new TicketAccessError(
                        TicketAccessError.CODE_FAILED_SAVING_BACKUP_DATA, "Failed saving backup data",
                        error);
        return new JobResult<>(null, saveError);
    }

    @Nonnull
    public JobResult<Void> save(
            @Nonnull final String ticketId, @Nonnull final ActivationDetails activationDetails) {
        // Only the count and the two timestamps go into the backup object; other activation fields
        // are not copied.
        final CriticalTicketDetails criticalTicketDetails =
                new CriticalTicketDetails(
                        activationDetails.activationsCount, activationDetails.activationStartTimestamp,
                        activationDetails.firstActivationTimestamp);

        String data;
        try {
            // A JSONException becomes a JsonError with the exception message and returns before
            // anything is stored, so a conversion failure writes no key.
            data = jsonConverter.toNullableJsonString(criticalTicketDetails);
        } catch (final JSONException e) {
            final Error error = new JsonError(e.getMessage());
            return createSaveFailure(error);
        }
        // For ticket id "abc" the key is "t-abc", so one ticket id always maps to one key.
        final String storageKey = StringConcat.concat("t-", ticketId);
        // A storage error is passed through createSaveFailure, so it becomes the cause of the
        // backup-data error.
        final Result<Void> result = credentialStorage.storeCredential(storageKey, data);
        if (result.hasError()) {
            return createSaveFailure(result.getError());
        }
        // Success is a JobResult with neither a value nor an error.
        return new JobResult<>(null, null);
    }
}
