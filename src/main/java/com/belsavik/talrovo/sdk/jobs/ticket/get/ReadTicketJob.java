/*
 * Reads the ticket file named by the ticket id from the encrypted tickets folder, decodes it as
 * UTF-8 and parses the JSON into a Ticket. Storage and parse errors become CODE_UNABLE_TO_READ
 * "Read failed" with the original as the cause. A read that returns no data becomes CODE_NOT_FOUND
 * with "<id> not found". GetTicketsJob treats both of these codes as skippable when missing
 * tickets are allowed.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Job for reading tickets
 */
public class ReadTicketJob {

    @Nonnull private final PlatformEncryptedFileStorage storage;
    @Nonnull private final JsonConverter jsonConverter;

    public ReadTicketJob(
            @Nonnull PlatformEncryptedFileStorage storage,
            @Nonnull JsonConverter jsonConverter
    ) {
        this.storage = storage;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<Ticket> readTicket(@Nonnull final String ticketId) {

        // The ticket id is used directly as the file name inside the tickets folder.
        final Result ticketFileResult = storage.readFile(Folder.ticketsFolder(), ticketId);

        if (ticketFileResult.hasError()) {
            return failedReadResult(ticketFileResult.getError());
        }

        // Null data without an error means no stored ticket has this id. For example, id "t1"
        // gives the message "t1 not found".
        if (ticketFileResult.getData() == null) {
            final String error = ticketId + " not found";
            return errorResult(TicketAccessError.CODE_NOT_FOUND, error);
        }

        // The cast relies on the storage returning file contents as a byte array.
        String json = new String((byte[]) ticketFileResult.getData(), StandardCharsets.UTF_8);
        try {
            Ticket ticket = jsonConverter.fromNullableString(json, Ticket.class);
            return new JobResult<>(ticket, null);
        } catch (JSONException e) {
            return failedReadResult(new JsonError(e.getMessage()));
        }
    }

    /**
     * Wraps storage or JSON failures so that callers see a single read-failure code with the
     * detail kept in the cause.
     */
    private JobResult<Ticket> failedReadResult(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error
    ) {
        final com.belsavik.talrovo.sdk.error.Error fail = new TicketAccessError(
                TicketAccessError.CODE_UNABLE_TO_READ,
                "Read failed",
                error
        );
        return new JobResult<>(null, fail);
    }

    /**
     * Builds a TicketAccessError without a cause, used for the not-found case.
     */
    private JobResult<Ticket> errorResult(@Nonnull Integer code, @Nonnull String error) {
        return new JobResult<>(null, new TicketAccessError(code, error));
    }

}
