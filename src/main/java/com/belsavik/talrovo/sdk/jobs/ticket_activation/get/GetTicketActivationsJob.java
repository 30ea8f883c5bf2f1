/*
 * Loads a ticket's activation records from the credential storage as one JSON string and turns
 * them into a list, optionally keeping only records newer than a timestamp. The save job writes
 * under the key built by the static helper, so both jobs read and write the same entry.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationRecordList;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Reads a ticket's stored activation records, kept in the credential storage under
 * {@link #getStorageKey(String)}. With a timestamp given, only the records after it are returned.
 */
public class GetTicketActivationsJob {

    @Nonnull
    private final PlatformCredentialStorage credentialStorage;

    @Nonnull
    private final JsonConverter jsonConverter;

    public GetTicketActivationsJob(
            @Nonnull final PlatformCredentialStorage credentialStorage,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.credentialStorage = credentialStorage;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Builds the key by plain concatenation, so ticket id "T42" gives "ticketActivations_T42";
     * records stored under this key are found only while the prefix stays the same.
     */
    @Nonnull
    public static String getStorageKey(@Nonnull final String ticketId) {
        return "ticketActivations_" + ticketId;
    }

    @Nonnull
    public JobResult<List<TicketActivationRecord>> getTicketActivations(
            @Nonnull final String ticketId,
            @Nullable final Long sinceTimestamp
    ) {
        final Result<String> readResult = credentialStorage.getCredential(getStorageKey(ticketId));
        // A storage failure is passed on as the failure, with no list, so callers can tell it
        // apart from a ticket with no records.
        if (readResult.hasFailed()) {
            return new JobResult<>(null, readResult.getFailure());
        }
        final List<TicketActivationRecord> records = new ArrayList<>();
        // Nothing stored yet, or an empty string, counts as no records and yields an empty list
        // rather than an error.
        if (readResult.getSuccess() == null || readResult.getSuccess().isEmpty()) {
            return new JobResult<>(records, null);
        }
        final TicketActivationRecordList stored;
        try {
            stored = jsonConverter.fromString(readResult.getSuccess(), TicketActivationRecordList.class);
        } catch (JSONException e) {
            // Text that does not parse as a record list becomes a JsonError carrying the parser's
            // message.
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        for (TicketActivationRecord record : stored) {
            // The test is strictly greater, so with sinceTimestamp 100 and stored timestamps 90,
            // 100 and 110 only 110 is kept; with null every record is kept, in stored order.
            if (sinceTimestamp == null || record.getTimestamp() > sinceTimestamp) {
                records.add(record);
            }
        }
        return new JobResult<>(records, null);
    }
}
