package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.jobs.barcode.BarcodeGenerator;
import com.belsavik.talrovo.sdk.jobs.barcode.GetBarcodeGeneratorUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketDetailsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketSummaryUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.receipt.ResendReceiptUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.RefundPreviewUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.refund.RefundUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ConfirmTicketActivationUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.RequestTicketActivationPreviewUseCase;
import com.belsavik.talrovo.sdk.jobs.visval.GetVisualValidationColoursUseCase;
import com.belsavik.talrovo.sdk.jobs.visval.VisualValidationColoursGenerator;
import com.belsavik.talrovo.sdk.models.ticket.RefundPreview;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationPreview;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * This class provides the public API for performing business logic regarding Tickets.
 */
public class TicketUseCases {

    /**
     * This supplies the use cases and factories, which are fetched again on every call.
     */
    @NonNull
    private final ServiceLocator serviceLocator;

    public TicketUseCases(@NonNull ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Activates the given ticket.
     *
     * @param ticketIdentifier Identifier of the ticket that you want to activate.
     */
    public UseCaseResult<Void> activateTicket(@NonNull String ticketIdentifier) {
        // The factory builds a new use case bound to this ticket, so the identifier is fixed at
        // creation and execute takes no arguments. This path skips the preview step.
        final ActivateTicketUseCase useCase =
                serviceLocator.get(ActivateTicketUseCase.Factory.class).create(ticketIdentifier);
        return new UseCaseResult<>(
                useCase.execute()
        );
    }

    /**
     * Confirms ticket activation.
     *
     * @param ticketActivationPreview Result of {@link #requestTicketActivationPreview(String)}
     */
    public UseCaseResult<Void> confirmTicketActivation(
            @NonNull TicketActivationPreview ticketActivationPreview) {
        // The preview must come from requestTicketActivationPreview. A new use case is built for
        // each confirmation.
        final ConfirmTicketActivationUseCase.Factory useCaseFactory =
                serviceLocator.get(ConfirmTicketActivationUseCase.Factory.class);
        return new UseCaseResult<>(
                useCaseFactory.create(ticketActivationPreview).execute()
        );
    }

    /**
     * Confirms refund of the ticket. See {@link #requestTicketRefundPreview(String)}.
     *
     * @param refundPreview Result of {@link #requestTicketRefundPreview(String)}
     */
    public UseCaseResult<Void> confirmTicketRefund(@NonNull RefundPreview refundPreview) {
        // A refund takes the preview object, not an identifier, so it always needs a prior
        // requestTicketRefundPreview call.
        final RefundUseCase useCase = serviceLocator.get(RefundUseCase.class);
        return new UseCaseResult<>(
                useCase.refund(refundPreview)
        );
    }

    /**
     * Creates a {@link BarcodeGenerator} for the given ticket.
     *
     * @param ticketIdentifier Identifier of the ticket for which you are requesting a
     *                         {@link BarcodeGenerator}
     */
    public UseCaseResult<BarcodeGenerator> getBarcodeGenerator(@NonNull String ticketIdentifier) {
        final GetBarcodeGeneratorUseCase.Factory useCaseFactory =
                serviceLocator.get(GetBarcodeGeneratorUseCase.Factory.class);
        // A new generator use case is created for each request, bound to the given ticket.
        return new UseCaseResult<>(
                useCaseFactory.create(ticketIdentifier).execute()
        );
    }

    /**
     * Use case to find the {@link TicketDetails} for the specified ticket.
     */
    public UseCaseResult<TicketDetails> getTicketDetails(@NonNull String ticketId) {
        final GetTicketDetailsUseCase useCase = serviceLocator.get(GetTicketDetailsUseCase.class);
        return new UseCaseResult<>(useCase.getTicketDetails(ticketId));
    }

    /**
     * Use case to get a high level summary view of a Ticket.
     */
    public UseCaseResult<TicketSummary> getTicketSummary(@NonNull String ticketIdentifier) {
        final GetTicketSummaryUseCase useCase = serviceLocator.get(GetTicketSummaryUseCase.class);
        return new UseCaseResult<>(useCase.getTicketSummary(ticketIdentifier));
    }

    /**
     * Creates a {@link VisualValidationColoursGenerator} for the given ticket.
     *
     * @param ticketIdentifier The ticket identifier to create the generator for.
     */
    public UseCaseResult<VisualValidationColoursGenerator> getVisualValidationColoursGenerator(
            @NonNull String ticketIdentifier, boolean isProduction) {
        // isProduction is handed to the factory along with the ticket identifier. This method does
        // not read it.
        final GetVisualValidationColoursUseCase.Factory useCaseFactory =
                serviceLocator.get(GetVisualValidationColoursUseCase.Factory.class);
        return new UseCaseResult<>(
                useCaseFactory.create(ticketIdentifier, isProduction).execute()
        );
    }

    /**
     * Retrieves an activation preview for the given ticket, to be passed to
     * {@link #confirmTicketActivation(TicketActivationPreview)}
     *
     * @param ticketIdentifier Identifier of the ticket that you want to activate.
     */
    public UseCaseResult<TicketActivationPreview> requestTicketActivationPreview(
            @NonNull String ticketIdentifier) {

        final RequestTicketActivationPreviewUseCase.Factory useCaseFactory =
                serviceLocator.get(RequestTicketActivationPreviewUseCase.Factory.class);
        return new UseCaseResult<>(
                useCaseFactory.create(ticketIdentifier).execute()
        );
    }

    /**
     * Requests a ticket receipt be sent out for a given ticket.
     *
     * @param ticketIdentifier Identifier of the ticket you want the receipt for.
     */
    public UseCaseResult<Void> requestTicketReceipt(@NonNull String ticketIdentifier) {
        // One use case is built per call and bound to this ticket.
        final ResendReceiptUseCase.Factory factory = serviceLocator.get(ResendReceiptUseCase.Factory.class);
        return new UseCaseResult<>(
                factory.create(ticketIdentifier).execute()
        );
    }

    /**
     * Returns the refund preview for the given ticket.
     * <p>
     * To confirm the refund the result of this can be used in {@link #confirmTicketRefund
     * (RefundPreview)}.
     *
     * @param ticketIdentifier The ticket identifier for which we will request the Refund Preview.
     */
    public UseCaseResult<RefundPreview> requestTicketRefundPreview(@NonNull String ticketIdentifier) {
        // Unlike the factory-based methods, this use case is shared and receives the identifier on
        // each call.
        final RefundPreviewUseCase useCase =
                serviceLocator.get(RefundPreviewUseCase.class);
        return new UseCaseResult<>(
                useCase.getRefundPreview(ticketIdentifier)
        );
    }

}
