/*
 * Reads one ticket's critical details from platform credential storage and parses them into a
 * CriticalTicketDetails object. They are held there as a JSON string under a key derived from the
 * ticket id. A missing entry and unparsable JSON each become a TicketAccessError with its own
 * code. A stored value that parses to null becomes an object with all three fields null. The
 * nested factory binds the shared storage and converter, so each job needs only a ticket id.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.storage.StorageError;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.CriticalTicketDetails;
import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetCriticalTicketDetailsJob implements Job<CriticalTicketDetails> {

    private final PlatformCredentialStorage credentialStorage;
    private final JsonConverter jsonConverter;
    private final String ticketId;

    public GetCriticalTicketDetailsJob(PlatformCredentialStorage credentialStorage,
                                       JsonConverter jsonConverter,
                                       String ticketId) {
        this.credentialStorage = credentialStorage;
        this.jsonConverter = jsonConverter;
        this.ticketId = ticketId;
    }

    @Nonnull
    private JobResult<CriticalTicketDetails> createFailureResult(
            Integer code, String message, com.belsavik.talrovo.sdk.error.Error cause) {
        TicketAccessError error = new TicketAccessError(code, message, cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    @Override
    public JobResult<CriticalTicketDetails> execute() {
        // The key is the ticket id with a fixed "t-" prefix; for id "abc" it is "t-abc". Reads
        // succeed only for entries stored under that same form.
        String key = "t-" + ticketId;
        Result<String> result = credentialStorage.getCredential(key);

        // Any storage failure is reported with the no-item code and message, whatever the actual
        // failure was, and the storage failure becomes the cause.
        if (result.hasFailed()) {
            return createFailureResult(
                    StorageError.CODE_NO_ITEM_FOR_KEY,
                    "No item was found for the provided key",
                    result.getFailure()
            );
        }

        String jsonString = result.getSuccess();
        try {
            CriticalTicketDetails criticalTicketDetails =
                    jsonConverter.fromNullableString(jsonString, CriticalTicketDetails.class);
            // A null result is replaced with an empty `CriticalTicketDetails` object.
            if (criticalTicketDetails == null) {
                criticalTicketDetails = new CriticalTicketDetails(null, null, null);
            }
            return new JobResult<>(criticalTicketDetails, null);
        } catch (JSONException e) {
            com.belsavik.talrovo.sdk.error.Error cause = new JsonError(e.getMessage());
            return createFailureResult(
                    TicketAccessError.CODE_FAILED_READING_BACKUP_DATA,
                    "Failed reading backup data",
                    cause
            );
        }
    }

    /**
     * Each create call yields a new job for one ticket id, sharing the storage and converter.
     */
    public static class Factory {

        private final PlatformCredentialStorage credentialStorage;
        private final JsonConverter jsonConverter;

        public Factory(final PlatformCredentialStorage credentialStorage,
                       final JsonConverter jsonConverter) {
            this.credentialStorage = credentialStorage;
            this.jsonConverter = jsonConverter;
        }

        @Nonnull
        public GetCriticalTicketDetailsJob create(final String ticketId) {
            return new GetCriticalTicketDetailsJob(credentialStorage, jsonConverter, ticketId);
        }
    }
}
