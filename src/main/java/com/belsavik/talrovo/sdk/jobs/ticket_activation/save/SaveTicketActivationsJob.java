/*
 * Overwrites a ticket's stored activation records. The list is wrapped, serialized to one JSON
 * string and written under the key from GetTicketActivationsJob, replacing whatever was there.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.save;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationRecordList;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Replaces a ticket's stored activation records with the given ones.
 */
public class SaveTicketActivationsJob {

    @Nonnull
    private final PlatformCredentialStorage credentialStorage;

    @Nonnull
    private final JsonConverter jsonConverter;

    public SaveTicketActivationsJob(
            @Nonnull final PlatformCredentialStorage credentialStorage,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.credentialStorage = credentialStorage;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<Void> saveTicketActivations(
            @Nonnull final String ticketId,
            @Nonnull final List<TicketActivationRecord> records
    ) {
        final String json;
        try {
            // Serializing before storing means a conversion error returns a JsonError before
            // storage is touched, and the previous records stay in place. An empty list is still
            // serialized and stored, not removed.
            json = jsonConverter.toJsonString(new TicketActivationRecordList(records));
        } catch (JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        final Result<Void> result =
                credentialStorage.storeCredential(GetTicketActivationsJob.getStorageKey(ticketId), json);
        // No success value is ever set; the storage result's failure is passed on as this job's
        // failure.
        return new JobResult<>(null, result.getFailure());
    }
}
