/*
 * Builds a BarcodeInternalGenerator for a ticket that is either given directly or looked up by id
 * through GetTicketJob. The id variant passes its ticket to the ticket variant. That variant
 * refuses tickets without payloads and otherwise creates a generator that shares this job's two
 * payload jobs.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.helpers.CollectionUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetBarcodeGeneratorJob {
    @Nonnull private final GenerateDynamicPayloadJob generateDynamicPayloadJob;
    @Nonnull private final GenerateMtp8PayloadJob generateMtp8PayloadJob;
    @Nonnull private final GetTicketJob getTicketJob;

    @Nonnull
    public JobResult<BarcodeInternalGenerator> getBarcodeGenerator(@Nonnull String ticketId) {
        // Any ticket lookup failure is reported as the generic 900 error, with the original error
        // kept as its cause.
        JobResult<Ticket> jobResult = getTicketJob.getTicket(ticketId);
        if (jobResult.hasError()) {
            return notifyError(Integer.valueOf(900), "Unexpected error.", jobResult.getError());
        }
        return getBarcodeGenerator(jobResult.getValue());
    }

    @Nonnull
    public JobResult<BarcodeInternalGenerator> getBarcodeGenerator(@Nonnull Ticket ticket) {
        // This check gives the generator's fallback to the first payload an element to use; a null
        // list and an empty list both give error 103.
        if (CollectionUtils.isNullOrEmpty(ticket.payloads)) {
            return notifyError(Integer.valueOf(103), "There is no barcode in the ticket");
        }
        // A new generator is created on every call and bound to this ticket object; nothing is
        // cached here.
        BarcodeInternalGenerator barcodeInternalGenerator = new BarcodeInternalGenerator(generateDynamicPayloadJob, generateMtp8PayloadJob, ticket);
        return new JobResult<>(barcodeInternalGenerator, null);
    }

    public GetBarcodeGeneratorJob(@Nonnull GenerateDynamicPayloadJob generateDynamicPayloadJob,
                                  @Nonnull final GenerateMtp8PayloadJob generateMtp8PayloadJob,
                                  @Nonnull GetTicketJob getTicketJob) {
        this.generateDynamicPayloadJob = generateDynamicPayloadJob;
        this.generateMtp8PayloadJob = generateMtp8PayloadJob;
        this.getTicketJob = getTicketJob;
    }

    @Nonnull
    private JobResult<BarcodeInternalGenerator> notifyError(@Nonnull Integer errorCode,
                                                            @Nonnull String errorMessage) {
        return notifyError(errorCode, errorMessage, null);
    }

    /**
     * Error results carry a null value, so callers must check hasError before using getValue.
     */
    @Nonnull
    private JobResult<BarcodeInternalGenerator> notifyError(@Nonnull Integer errorCode,
                                                            @Nonnull String errorMessage,
                                                            @Nullable Error cause) {
        return new JobResult<>(null, new TicketValidationError(errorCode, errorMessage, cause));
    }
}
