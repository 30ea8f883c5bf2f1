/*
 * Produces a refund preview for one ticket. It loads the ticket, fetches refund details for the
 * ticket's group through GetRefundDetailsJob, and converts them with RefundPreviewFactory. Each
 * step stops at the first failure.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.refund;

import com.belsavik.talrovo.sdk.error.ticket.RefundError;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.models.ticket.RefundPreview;

import javax.annotation.Nonnull;

public class RefundPreviewUseCase {

    @Nonnull
    private final GetRefundDetailsJob refundDetailsJob;

    @Nonnull
    private final GetTicketJob ticketJob;

    @Nonnull
    private final RefundPreviewFactory refundPreviewFactory;

    public RefundPreviewUseCase(
            @Nonnull GetRefundDetailsJob refundDetailsJob,
            @Nonnull GetTicketJob ticketJob,
            @Nonnull RefundPreviewFactory refundPreviewFactory) {
        this.refundDetailsJob = refundDetailsJob;
        this.ticketJob = ticketJob;
        this.refundPreviewFactory = refundPreviewFactory;
    }

    /**
     * A failed ticket lookup is wrapped in CODE_NO_TICKET_FOUND with the lookup error as cause. A
     * refund-details failure is passed on unchanged, since every error path of GetRefundDetailsJob
     * already returns a RefundError.
     */
    @Nonnull
    public JobResult<RefundPreview> getRefundPreview(@Nonnull String ticketId) {
        final JobResult<Ticket> ticketResult = ticketJob.getTicket(ticketId);
        if (ticketResult.hasError()) {
            final RefundError refundError =
                    new RefundError(
                            RefundError.CODE_NO_TICKET_FOUND,
                            "No ticket found",
                            ticketResult.getError());
            return new JobResult<>(null, refundError);
        }

        final Ticket ticket = ticketResult.getValue();
        // The ticket's groupId is passed on as it is, and the details request path is built from
        // it.
        final String groupId = ticket.groupId;
        final JobResult<RefundDetails> refundDetailsResult =
                refundDetailsJob.getRefundDetails(groupId);
        if (refundDetailsResult.hasError()) {
            return new JobResult<>(null, refundDetailsResult.getError());
        }

        final RefundDetails refundDetails = refundDetailsResult.getValue();
        final RefundPreview refundPreview = refundPreviewFactory.createPreview(refundDetails);
        return new JobResult<>(refundPreview, null);
    }

}
