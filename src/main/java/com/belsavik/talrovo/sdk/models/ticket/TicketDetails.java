/*
 * Immutable value holding one ticket's details. The constructor copies its eleven arguments into
 * final fields and each getter returns its field unchanged. The Nonnull and Nullable marks are
 * annotations only: nothing here checks them at run time. ActivationSummary and UsagePeriodInfo
 * are held as whole objects, so deeper activation and usage-period data is read through them.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The public details of one wallet ticket: what it is, its state and validity, how it has been
 * activated and where it stands in its usage period.
 */
public class TicketDetails {

    @Nonnull private final String ticketId;
    @Nullable private final String productName;
    @Nullable private final String productDescription;
    @Nullable private final String fareType;
    /**
     * A plain String rather than an enum, so any state name the source supplies is kept without
     * validation.
     */
    @Nonnull private final String state;
    /**
     * validFrom and validTo are stored as given; their order is not enforced here. The Date
     * objects are shared with the caller, not copied.
     */
    @Nonnull private final Date validFrom;
    @Nonnull private final Date validTo;
    /**
     * May be null, so callers must handle a ticket with no price.
     */
    @Nullable private final Price price;
    @Nonnull private final ActivationSummary activationSummary;
    @Nonnull private final UsagePeriodInfo usagePeriodInfo;
    /**
     * The list reference is stored and returned as is, so a change made through the constructor's
     * argument or the getter's result is seen by every holder of this object.
     */
    @Nonnull private final List<String> ticketSymbols;

    public TicketDetails(
            @Nonnull final String ticketId,
            @Nullable final String productName,
            @Nullable final String productDescription,
            @Nullable final String fareType,
            @Nonnull final String state,
            @Nonnull final Date validFrom,
            @Nonnull final Date validTo,
            @Nullable final Price price,
            @Nonnull final ActivationSummary activationSummary,
            @Nonnull final UsagePeriodInfo usagePeriodInfo,
            @Nonnull final List<String> ticketSymbols) {
        this.ticketId = ticketId;
        this.productName = productName;
        this.productDescription = productDescription;
        this.fareType = fareType;
        this.state = state;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.price = price;
        this.activationSummary = activationSummary;
        this.usagePeriodInfo = usagePeriodInfo;
        this.ticketSymbols = ticketSymbols;
    }

    @Nonnull
    public String getTicketId() {
        return ticketId;
    }

    @Nullable
    public String getProductName() {
        return productName;
    }

    @Nullable
    public String getProductDescription() {
        return productDescription;
    }

    @Nullable
    public String getFareType() {
        return fareType;
    }

    /** The ticket state's name, such as LIVE or ACTIVE. */
    @Nonnull
    public String getState() {
        return state;
    }

    @Nonnull
    public Date getValidFrom() {
        return validFrom;
    }

    @Nonnull
    public Date getValidTo() {
        return validTo;
    }

    @Nullable
    public Price getPrice() {
        return price;
    }

    @Nonnull
    public ActivationSummary getActivationSummary() {
        return activationSummary;
    }

    @Nonnull
    public UsagePeriodInfo getUsagePeriodInfo() {
        return usagePeriodInfo;
    }

    @Nonnull
    public List<String> getTicketSymbols() {
        return ticketSymbols;
    }
}
