/*
 * Removes every locally stored ticket by deleting the storage folder that holds tickets, then
 * clears the ticket metadata cache, and reports the outcome as a JobResult. On failure the result
 * carries a StorageError with the delete-ticket code. The cache is cleared whether or not the
 * folder deletion succeeded.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.delete;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.storage.StorageError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public class DeleteAllTicketsJob {

    @Nonnull
    private final PlatformEncryptedFileStorage storage;

    @Nonnull
    private final LocalTicketsMetadataRepository ticketsMetadataRepository;

    public DeleteAllTicketsJob(@Nonnull PlatformEncryptedFileStorage storage,
                               @Nonnull LocalTicketsMetadataRepository ticketsMetadataRepository) {
        this.storage = storage;
        this.ticketsMetadataRepository = ticketsMetadataRepository;
    }

    /**
     * Wraps a storage failure in a StorageError with the given code, message and cause; the
     * result's value slot is always null.
     */
    @Nonnull
    private JobResult<Void> errorResult(@Nonnull Integer errorCode,
                                        @Nonnull String errorMessage,
                                        @Nonnull Error cause) {
        StorageError error = new StorageError(errorCode, errorMessage, cause);

        return new JobResult<Void>(null, error);
    }

    @Nonnull
    public JobResult<Void> deleteAllTickets() {
        String location = Folder.getTicketsFolder();
        Result<Void> deleteFile = storage.deleteFolder(location);

        // Runs before the failure check, so cached metadata is dropped even when the folder delete
        // fails, and the cache and disk may then disagree.
        ticketsMetadataRepository.clearCache();

        if (deleteFile.hasFailed()) {
            return errorResult(StorageError.CODE_DELETE_TICKET_FAILED,
                    "Deleting ticket from local file storage failed",
                    deleteFile.getFailure());
        }

        // A null value together with a null error marks success.
        return new JobResult<>(null, null);
    }
}
