/*
 * Writes one raw ticket's JSON, encoded as UTF-8, to encrypted file storage in the tickets folder
 * under a file named by the ticket id. A storage failure is reported as a TicketAccessError with
 * CODE_UNABLE_TO_SAVE.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.save;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

/**
 * Saves a ticket in its own file
 * The ticket is saved at:
 * tickets/[TICKET_ID], where ReadTicketJob and DeleteTicketJob look for it
 */
public class WriteTicketJob {
    @Nonnull
    private final PlatformEncryptedFileStorage platformEncryptedFileStorage;

    public WriteTicketJob(
            @Nonnull final PlatformEncryptedFileStorage platformEncryptedFileStorage) {
        this.platformEncryptedFileStorage = platformEncryptedFileStorage;
    }

    /**
     * SaveTicketsJob uses the same outer code, so a failed write reaching it is wrapped twice
     * under CODE_UNABLE_TO_SAVE, with the storage error innermost.
     */
    @Nonnull
    private JobResult<Void> createSaveFailure(final Error error) {
        final Error writeFailedError =
                new TicketAccessError(
                        TicketAccessError.CODE_UNABLE_TO_SAVE, "Save failed", error);
        return new JobResult<>(null, writeFailedError);
    }

    @Nonnull
    public JobResult<Void> writeTicket(@Nonnull final RawTicket ticket) {

        // The file name is the raw ticket id, and the content is the string form of ticket.json.
        final Result<Void> writeResult =
                platformEncryptedFileStorage.writeFile(
                        Folder.ticketsFolder(), ticket.id,
                        ticket.json.toString().getBytes(StandardCharsets.UTF_8));
        if (writeResult.hasError()) {
            return createSaveFailure(writeResult.getError());
        }
        // Success carries neither a value nor an error.
        return new JobResult<>(null, null);
    }
}
