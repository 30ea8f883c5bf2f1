/*
 * Deletes one ticket file from the tickets folder of encrypted storage. It returns a JobResult
 * that is empty on success or holds a TicketAccessError wrapping the storage failure. No metadata
 * cache is touched here.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.delete;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public class DeleteTicketJob {

    private final PlatformEncryptedFileStorage storage;

    public DeleteTicketJob(PlatformEncryptedFileStorage storage) {
        this.storage = storage;
    }

    @Nonnull
    private JobResult<Void> errorResult(Integer errorCode, String errorMessage, Error cause) {
        TicketAccessError ticketAccessError = new TicketAccessError(errorCode, errorMessage, cause);

        return new JobResult<Void>(null, ticketAccessError);
    }

    @Nonnull
    public JobResult<Void> deleteTicket(@Nonnull String ticketId) {

        String location = Folder.getTicketsFolder();
        // The ticket id is used directly as the file name inside the tickets folder, so the id
        // must match the name the ticket was stored under.
        Result<Void> result = storage.deleteFile(location, ticketId);
        if (result.hasFailed()) {
            return errorResult(TicketAccessError.CODE_UNABLE_TO_DELETE, "Delete failed", result.getFailure());
        }

        return new JobResult<>(null, null);

    }
}
