package com.belsavik.talrovo.sdk.models.wallet;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;
import com.belsavik.talrovo.sdk.models.ticket.MultiLegJourneySummary;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Snapshot of one wallet ticket. Every field is final and set once in the constructor.
 */
public class TicketSummary {
    @Nonnull
    private final String fareType;
    @Nullable
    private final Date finalisationDate;
    @Nonnull
    private final Date expectedFinalisationDate;
    @Nonnull
    private final String productName;
    @Nonnull
    private final String state;
    @Nonnull
    private final String ticketId;
    @Nonnull
    private final Date validFrom;
    @Nonnull
    private final Date validTo;
    @Nonnull
    private final String productDisplayName;
    @Nonnull
    private final Date purchasedDate;
    @Nullable
    private final Date activationStartDate;
    @Nullable
    private final Date activationEndDate;
    @Nullable
    private final Station origin;
    @Nonnull
    private final List<Station> viaStations;
    @Nullable
    private final Station destination;
    @Nullable
    private final String compositeFareType;
    @Nonnull
    private final Price price;
    @Nullable
    private final String subBrandId;
    @Nullable
    private final Integer maxActivations;
    @Nonnull
    private final Integer activationsUsed;
    @Nullable
    private final String ticketStrapline;
    @Nonnull
    private final List<String> ticketSymbols;
    @Nullable
    private final String proofOfEntitlement;
    @Nullable
    private final String externalTicketReference;
    @Nullable
    private final String originalTicketId;
    private final boolean selfServiceRefundEnabled;
    private final boolean eligibleForImplicitActivation;
    @Nullable
    private final MultiLegJourneySummary multiLegJourneySummary;
    @Nonnull
    private final String giftStatus;
    // The ticket's activation details as a summary; null for a ticket without any.
    private final ActivationSummary activationSummary;

    /**
     * Arguments are assigned in order with no null checks and no copies. Lists and dates are kept
     * by reference, so the caller must leave them unchanged afterwards. Parameters marked non-null
     * must really be non-null: isGiftable calls equals on giftStatus, so a null status would throw
     * there.
     */
    public TicketSummary(
            @Nonnull final String fareType,
            @Nullable final Date finalisationDate,
            @Nonnull final Date expectedFinalisationDate,
            @Nonnull final String productName,
            @Nonnull final String state,
            @Nonnull final String ticketId,
            @Nonnull final Date validFrom,
            @Nonnull final Date validTo,
            @Nonnull final String productDisplayName,
            @Nonnull final Date purchasedDate,
            @Nullable final Date activationStartDate,
            @Nullable final Date activationEndDate,
            @Nullable final Station origin,
            @Nonnull final List<Station> viaStations,
            @Nullable final Station destination,
            @Nullable final String compositeFareType,
            @Nonnull final Price price,
            @Nullable final String subBrandId,
            @Nullable final Integer maxActivations,
            @Nonnull final Integer activationsUsed,
            @Nullable final String ticketStrapline,
            @Nonnull final List<String> ticketSymbols,
            @Nullable final String proofOfEntitlement,
            @Nullable final String externalTicketReference,
            @Nullable final String originalTicketId,
            final boolean selfServiceRefundEnabled,
            final boolean eligibleForImplicitActivation,
            @Nullable final MultiLegJourneySummary multiLegJourneySummary,
            @Nonnull final String giftStatus,
            final ActivationSummary activationSummary
    ) {
        this.fareType = fareType;
        this.finalisationDate = finalisationDate;
        this.expectedFinalisationDate = expectedFinalisationDate;
        this.productName = productName;
        this.state = state;
        this.ticketId = ticketId;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.productDisplayName = productDisplayName;
        this.purchasedDate = purchasedDate;
        this.activationStartDate = activationStartDate;
        this.activationEndDate = activationEndDate;
        this.origin = origin;
        this.viaStations = viaStations;
        this.destination = destination;
        this.compositeFareType = compositeFareType;
        this.price = price;
        this.subBrandId = subBrandId;
        this.maxActivations = maxActivations;
        this.activationsUsed = activationsUsed;
        this.ticketStrapline = ticketStrapline;
        this.ticketSymbols = ticketSymbols;
        this.proofOfEntitlement = proofOfEntitlement;
        this.externalTicketReference = externalTicketReference;
        this.originalTicketId = originalTicketId;
        this.selfServiceRefundEnabled = selfServiceRefundEnabled;
        this.eligibleForImplicitActivation = eligibleForImplicitActivation;
        this.multiLegJourneySummary = multiLegJourneySummary;
        this.giftStatus = giftStatus;
        this.activationSummary = activationSummary;
    }

    /**
     * There is no same-reference shortcut, so every field is compared even against itself. Because
     * getClass is used, subclass instances are never equal to this class.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TicketSummary that = (TicketSummary) o;
        // The two booleans are compared with == first. All object fields go through
        // Objects.equals, which treats two nulls as equal, so nullable and non-null fields are
        // handled alike. The field set here must match hashCode's, or equal summaries could hash
        // differently.
        return (
                selfServiceRefundEnabled == that.selfServiceRefundEnabled
                        && eligibleForImplicitActivation == that.eligibleForImplicitActivation
                        && Objects.equals(fareType, that.fareType)
                        && Objects.equals(finalisationDate, that.finalisationDate)
                        && Objects.equals(expectedFinalisationDate, that.expectedFinalisationDate)
                        && Objects.equals(productName, that.productName)
                        && Objects.equals(state, that.state)
                        && Objects.equals(ticketId, that.ticketId)
                        && Objects.equals(validFrom, that.validFrom)
                        && Objects.equals(validTo, that.validTo)
                        && Objects.equals(productDisplayName, that.productDisplayName)
                        && Objects.equals(purchasedDate, that.purchasedDate)
                        && Objects.equals(activationStartDate, that.activationStartDate)
                        && Objects.equals(activationEndDate, that.activationEndDate)
                        && Objects.equals(origin, that.origin)
                        && Objects.equals(viaStations, that.viaStations)
                        && Objects.equals(destination, that.destination)
                        && Objects.equals(compositeFareType, that.compositeFareType)
                        && Objects.equals(price, that.price)
                        && Objects.equals(subBrandId, that.subBrandId)
                        && Objects.equals(maxActivations, that.maxActivations)
                        && Objects.equals(activationsUsed, that.activationsUsed)
                        && Objects.equals(ticketStrapline, that.ticketStrapline)
                        && Objects.equals(ticketSymbols, that.ticketSymbols)
                        && Objects.equals(proofOfEntitlement, that.proofOfEntitlement)
                        && Objects.equals(externalTicketReference, that.externalTicketReference)
                        && Objects.equals(originalTicketId, that.originalTicketId)
                        && Objects.equals(multiLegJourneySummary, that.multiLegJourneySummary)
                        && Objects.equals(giftStatus, that.giftStatus)
                        && Objects.equals(activationSummary, that.activationSummary)
        );

    }

    /**
     * Date when ticket activation ends.
     *
     * @return a copy of the activation end date, or null
     */
    @Nullable
    public Date getActivationEndDate() {
        // Nullable dates are read through CopyUtils.c. The non-null ones
        // (expectedFinalisationDate, purchasedDate, validFrom, validTo) use CopyUtils.a instead. A
        // new date getter should pick the one matching its field's nullability.
        return CopyUtils.c(activationEndDate);
    }

    /**
     * Date when ticket activation starts.
     *
     * @return a copy of the activation start date, or null
     */
    @Nullable
    public Date getActivationStartDate() {
        return CopyUtils.c(activationStartDate);
    }

    /**
     * The number of times a ticket has been activated.
     *
     * @return A count of the number of times a ticket has been activated.
     */
    @Nonnull
    public Integer getActivationsUsed() {
        // This count is never null, but maxActivations may be. Code comparing the two must handle
        // a missing maximum.
        return activationsUsed;
    }

    /**
     * A composite ticket is composed of two or more tickets of different fare types. If the value
     * of this is null, then this is a regular ticket.
     *
     * @return the composite fare type, or null
     */
    @Nullable
    public String getCompositeFareType() {
        return compositeFareType;
    }

    /**
     * Destination station of ticket.
     *
     * @return destination
     */
    @Nullable
    public Station getDestination() {
        return destination;
    }

    /**
     * Date when the ticket is expected to reach its final state.
     *
     * @return a copy of the expected finalisation date
     */
    @Nonnull
    public Date getExpectedFinalisationDate() {
        return CopyUtils.a(expectedFinalisationDate);
    }

    /**
     * Returns the third party external reference.
     *
     * @return external reference
     */
    @Nullable
    public String getExternalTicketReference() {
        return externalTicketReference;
    }

    /**
     * The fare type. This is a string used by a brand to categorize and present tickets.
     *
     * @return the ticket type
     */
    @Nonnull
    public String getFareType() {
        return fareType;
    }

    /**
     * Date when the ticket reached its final state.
     *
     * @return a copy of the finalisation date, or null
     */
    @Nullable
    public Date getFinalisationDate() {
        return CopyUtils.c(finalisationDate);
    }

    /**
     * Returns the gift status of the ticket, such as GIFTABLE.
     *
     * @return gift status of the ticket
     */
    @Nonnull
    public String getGiftStatus() {
        return giftStatus;
    }

    /**
     * Returns the maximum number of activations of the ticket.
     *
     * @return the maximum number of activations, or null
     */
    @Nullable
    public Integer getMaxActivations() {
        return maxActivations;
    }

    /**
     * Returns the summary for journeys with multiple aspects or segments.
     *
     * @return the multi-leg journey summary, or null
     */
    @Nullable
    public MultiLegJourneySummary getMultiLegJourneySummary() {
        return multiLegJourneySummary;
    }

    /**
     * Origin station of ticket.
     *
     * @return origin
     */
    @Nullable
    public Station getOrigin() {
        return origin;
    }

    /**
     * If this ticket was derived from another ticket, this attribute holds the ticket id of the
     * original ticket.
     *
     * @return the original ticket id, or null
     */
    @Nullable
    public String getOriginalTicketId() {
        return originalTicketId;
    }

    /**
     * The price of the ticket.
     *
     * @return the ticket price
     */
    @Nonnull
    public Price getPrice() {
        return price;
    }

    /**
     * Ticket display product name.
     *
     * @return product name to display
     */
    @Nonnull
    public String getProductDisplayName() {
        return productDisplayName;
    }

    /**
     * Product name of ticket.
     *
     * @return product name
     */
    @Nonnull
    public String getProductName() {
        return productName;
    }

    /**
     * The proof of entitlement of the ticket, for example a QR code payload.
     *
     * @return proof of entitlement, or null
     */
    @Nullable
    public String getProofOfEntitlement() {
        return proofOfEntitlement;
    }

    /**
     * Date ticket was purchased.
     *
     * @return purchased date
     */
    @Nonnull
    public Date getPurchasedDate() {
        return CopyUtils.a(purchasedDate);
    }

    /**
     * The string representation of the ticket state.
     *
     * @return The string representation of the ticket state.
     */
    @Nonnull
    public String getState() {
        return state;
    }

    /**
     * The sub brand ID of the ticket's product.
     *
     * @return the sub brand ID, or null
     */
    @Nullable
    public String getSubBrandId() {
        return subBrandId;
    }

    /**
     * Returns the ticket Id.
     *
     * @return the ticket Id
     */
    @Nonnull
    public String getTicketId() {
        return ticketId;
    }

    /**
     * Human-friendly description of the ticket.
     *
     * @return The ticket strapline.
     */
    @Nullable
    public String getTicketStrapline() {
        return ticketStrapline;
    }

    /**
     * A list of strings which represent sets of icons or images which could be presented in a GUI.
     *
     * @return return a list of ticket symbols.
     */
    @Nonnull
    public List<String> getTicketSymbols() {
        // Returns the same list reference passed to the constructor. Changes made through it, or
        // by the original caller, show up in this summary and in equals and hashCode.
        return ticketSymbols;
    }

    /**
     * ValidFrom of ticket.
     *
     * @return date ticket validates from
     */
    @Nonnull
    public Date getValidFrom() {
        return CopyUtils.a(validFrom);
    }

    /**
     * ValidTo of ticket.
     *
     * @return date ticket invalidates at
     */
    @Nonnull
    public Date getValidTo() {
        return CopyUtils.a(validTo);
    }

    /**
     * A list of station objects which describe the stations through which the ticket is valid.
     *
     * @return via stations
     */
    @Nonnull
    public List<Station> getViaStations() {
        // Like getTicketSymbols, this returns the constructor's list reference itself.
        return viaStations;
    }

    /** The activation details of the ticket, or null when it has none. */
    public ActivationSummary getActivationSummary() {
        return activationSummary;
    }

    @Override
    public int hashCode() {
        // Covers the same 29 fields as equals. The two booleans are boxed by Objects.hash. Adding
        // a field to equals without adding it here keeps the contract; adding it only here breaks
        // it.
        return Objects.hash(
                fareType,
                finalisationDate,
                expectedFinalisationDate,
                productName,
                state,
                ticketId,
                validFrom,
                validTo,
                productDisplayName,
                purchasedDate,
                activationStartDate,
                activationEndDate,
                origin,
                viaStations,
                destination,
                compositeFareType,
                price,
                subBrandId,
                maxActivations,
                activationsUsed,
                ticketStrapline,
                ticketSymbols,
                proofOfEntitlement,
                externalTicketReference,
                originalTicketId,
                selfServiceRefundEnabled,
                eligibleForImplicitActivation,
                multiLegJourneySummary,
                giftStatus,
                activationSummary
        );
    }

    /**
     * Returns true if the ticket is considered eligible for implicit activation.
     *
     * @return true if the ticket is considered eligible for implicit activation.
     */
    public boolean isEligibleForImplicitActivation() {
        return eligibleForImplicitActivation;
    }

    /**
     * Returns true if the ticket's gift status is GIFTABLE.
     *
     * @return true if ticket is giftable.
     */
    public boolean isGiftable() {
        // Exact, case-sensitive match, so "giftable" or any other status returns false. Depends on
        // giftStatus being non-null.
        return giftStatus.equals("GIFTABLE");
    }

    /**
     * Returns true if the ticket is considered eligible for self-service refunds.
     *
     * @return true if the ticket is considered eligible for self-service refunds.
     */
    public boolean isSelfServiceRefundEnabled() {
        return selfServiceRefundEnabled;
    }
}
