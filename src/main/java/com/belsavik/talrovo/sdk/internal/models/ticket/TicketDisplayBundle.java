/*
 * Holds in final fields everything needed to show one ticket: its details and summary, its state,
 * the generators for barcode, visual validation colours, state and usage period information, the
 * details as JSON with the template that renders them, the display configuration, the
 * selected-for-validation predicate, a client identifier and a sales channel flag. The constructor
 * only assigns, so whoever builds the bundle must pass a state that agrees with the generators it
 * supplies.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.internal.generators.TicketStateGenerator;
import com.belsavik.talrovo.sdk.internal.generators.UsagePeriodInfoGenerator;
import com.belsavik.talrovo.sdk.jobs.barcode.BarcodeInternalGenerator;
import com.belsavik.talrovo.sdk.jobs.ticket.state.SelectedForValidationPredicate;
import com.belsavik.talrovo.sdk.jobs.visval.VisualValidationColoursGenerator;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Everything the universal ticket screen shows for one ticket. The barcode and visual validation
 * generators are null unless the ticket is active.
 */
public class TicketDisplayBundle {

    @Nonnull public final TicketDetails ticketDetails;
    @Nonnull public final TicketSummary ticketSummary;
    @Nonnull public final TicketState ticketState;
    /**
     * Null means no barcode is to be produced, so a reader must check for null before generating
     * one.
     */
    @Nullable public final BarcodeInternalGenerator barcodeGenerator;
    @Nullable public final VisualValidationColoursGenerator visualValidationColoursGenerator;
    @Nonnull public final TicketStateGenerator ticketStateGenerator;
    @Nonnull public final UsagePeriodInfoGenerator usagePeriodInfoGenerator;
    /**
     * The same ticket details as a JSON string, for use with the template named by templateName.
     */
    @Nonnull public final String ticketDetailsJson;
    @Nonnull public final String templateName;
    @Nonnull public final TicketDisplayConfiguration displayConfiguration;
    @Nonnull public final SelectedForValidationPredicate selectedForValidationPredicate;
    @Nonnull public final String clientIdentifier;
    /**
     * A plain flag carried through to the screen; the bundle itself does nothing with it.
     */
    public final boolean hasSoleSalesChannel;

    /**
     * Assigns every argument unchanged; the Nonnull arguments are not checked.
     */
    public TicketDisplayBundle(
            @Nonnull final TicketDetails ticketDetails,
            @Nonnull final TicketSummary ticketSummary,
            @Nonnull final TicketState ticketState,
            @Nullable final BarcodeInternalGenerator barcodeGenerator,
            @Nullable final VisualValidationColoursGenerator visualValidationColoursGenerator,
            @Nonnull final TicketStateGenerator ticketStateGenerator,
            @Nonnull final UsagePeriodInfoGenerator usagePeriodInfoGenerator,
            @Nonnull final String ticketDetailsJson,
            @Nonnull final String templateName,
            @Nonnull final TicketDisplayConfiguration displayConfiguration,
            @Nonnull final SelectedForValidationPredicate selectedForValidationPredicate,
            @Nonnull final String clientIdentifier,
            final boolean hasSoleSalesChannel) {
        this.ticketDetails = ticketDetails;
        this.ticketSummary = ticketSummary;
        this.ticketState = ticketState;
        this.barcodeGenerator = barcodeGenerator;
        this.visualValidationColoursGenerator = visualValidationColoursGenerator;
        this.ticketStateGenerator = ticketStateGenerator;
        this.usagePeriodInfoGenerator = usagePeriodInfoGenerator;
        this.ticketDetailsJson = ticketDetailsJson;
        this.templateName = templateName;
        this.displayConfiguration = displayConfiguration;
        this.selectedForValidationPredicate = selectedForValidationPredicate;
        this.clientIdentifier = clientIdentifier;
        this.hasSoleSalesChannel = hasSoleSalesChannel;
    }
}
