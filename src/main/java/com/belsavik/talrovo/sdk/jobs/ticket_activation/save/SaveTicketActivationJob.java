/*
 * Appends one activation record to a ticket's stored list in three steps: it reads the whole list
 * through the get job, adds the record at the end, and writes the full list back through the batch
 * save job. Both jobs use the same storage key, so the new record lands beside the existing ones.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.save;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Adds one activation record to those stored for its ticket.
 */
public class SaveTicketActivationJob {

    @Nonnull
    private final GetTicketActivationsJob getTicketActivationsJob;

    @Nonnull
    private final SaveTicketActivationsJob saveTicketActivationsJob;

    public SaveTicketActivationJob(
            @Nonnull final GetTicketActivationsJob getTicketActivationsJob,
            @Nonnull final SaveTicketActivationsJob saveTicketActivationsJob
    ) {
        this.getTicketActivationsJob = getTicketActivationsJob;
        this.saveTicketActivationsJob = saveTicketActivationsJob;
    }

    @Nonnull
    public JobResult<Void> saveTicketActivation(@Nonnull final TicketActivationRecord record) {
        // Null as the timestamp turns the filter off, so every stored record is read and none is
        // dropped when the list is rewritten.
        final JobResult<List<TicketActivationRecord>> stored =
                getTicketActivationsJob.getTicketActivations(record.getTicketId(), null);
        if (stored.hasFailed()) {
            return new JobResult<>(null, stored.getFailure());
        }
        // The record is added to a fresh copy, so the list handed back by the read is not changed.
        // No check is made for an equal record, so saving the same record twice stores it twice.
        final List<TicketActivationRecord> records = new ArrayList<>(stored.getSuccess());
        records.add(record);
        return saveTicketActivationsJob.saveTicketActivations(record.getTicketId(), records);
    }
}
