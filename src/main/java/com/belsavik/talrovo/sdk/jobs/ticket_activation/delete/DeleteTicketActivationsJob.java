/*
 * Removes a ticket's stored activation records. deleteActivations removes the whole entry from
 * platform credential storage under the key GetTicketActivationsJob uses for the ticket.
 * deleteOldActivations reads every record through GetTicketActivationsJob, filters them by
 * timestamp and saves the rest back through SaveTicketActivationsJob.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.delete;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationsJob;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Deletes a ticket's stored activation records: all of them, or those up to a timestamp.
 */
public class DeleteTicketActivationsJob {

    @Nonnull
    private final GetTicketActivationsJob getTicketActivationsJob;

    @Nonnull
    private final SaveTicketActivationsJob saveTicketActivationsJob;

    @Nonnull
    private final PlatformCredentialStorage credentialStorage;

    public DeleteTicketActivationsJob(
            @Nonnull final GetTicketActivationsJob getTicketActivationsJob,
            @Nonnull final SaveTicketActivationsJob saveTicketActivationsJob,
            @Nonnull final PlatformCredentialStorage credentialStorage
    ) {
        this.getTicketActivationsJob = getTicketActivationsJob;
        this.saveTicketActivationsJob = saveTicketActivationsJob;
        this.credentialStorage = credentialStorage;
    }

    @Nonnull
    public JobResult<Void> deleteActivations(@Nonnull final String ticketId) {
        final Result<Void> result = credentialStorage.removeCredential(GetTicketActivationsJob.getStorageKey(ticketId));
        // The storage failure, null on success, becomes the job's error, so a successful removal
        // yields a JobResult with neither value nor error.
        return new JobResult<>(null, result.getFailure());
    }

    /**
     * Keeps only the records after latestActivationTimestamp.
     */
    @Nonnull
    public JobResult<Void> deleteOldActivations(@Nonnull final String ticketId, final long latestActivationTimestamp) {
        final JobResult<List<TicketActivationRecord>> stored =
                getTicketActivationsJob.getTicketActivations(ticketId, null);
        if (stored.hasFailed()) {
            // A failed read ends here, before anything is saved.
            return new JobResult<>(null, stored.getFailure());
        }
        final List<TicketActivationRecord> kept = new ArrayList<>();
        for (TicketActivationRecord record : stored.getSuccess()) {
            // Strictly greater: a record at exactly the timestamp is deleted. With records at 100,
            // 200 and 300 and a timestamp of 200, only the one at 300 is kept.
            if (record.getTimestamp() > latestActivationTimestamp) {
                kept.add(record);
            }
        }
        // The kept records are saved back, as an empty list when every record is at or before the
        // timestamp.
        return saveTicketActivationsJob.saveTicketActivations(ticketId, kept);
    }
}
