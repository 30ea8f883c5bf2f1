/*
 * Runs either a ticket activation or a barcode generation for the presenter's current ticket,
 * chosen by an integer job type, and returns the job's result to the executor that ran it.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket;

import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;

public final class TicketJob implements Job {

    public final TicketPresenter presenter;
    public final int jobType;

    public TicketJob(final TicketPresenter presenter, final int jobType) {
        this.jobType = jobType;
        this.presenter = presenter;
    }

    @Override
    public final JobResult execute() {
        // Type 0 activates the ticket; every other value, including the 1 used by TicketFragment,
        // generates the barcode.
        switch (jobType) {
            case 0:
                return presenter
                        .activationService
                        .createActivationJob(presenter.ticketIdentifier)
                        .execute();
            default:
                return presenter.barcodeService.generateBarcode(presenter.ticketIdentifier);
        }
    }
}
