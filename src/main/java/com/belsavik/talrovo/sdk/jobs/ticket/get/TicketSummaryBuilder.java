/*
 * Gathers the fields of a TicketSummary through chained setters and builds it in one call. Setters
 * only store their argument and do not check the nullability annotations, so a missing or null
 * required field shows up at build. build checks fourteen fields and throws on the first null one.
 * Unset optional fields go into the summary as null, and unset booleans as false. build resets
 * nothing, so the builder can build again, with later setter calls overwriting earlier values.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;
import com.belsavik.talrovo.sdk.models.ticket.MultiLegJourneySummary;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Collects TicketSummary fields in any order; build fails with TicketSummaryBuilderException when
 * a field the summary cannot do without was never set.
 */
public class TicketSummaryBuilder {
    /**
     * Reference fields stay null until set; build treats null as missing only for the fields it
     * requires.
     */
    private String fareType;
    private Date finalisationDate;
    private Date expectedFinalisationDate;
    private String productName;
    private String state;
    private String ticketId;
    private Date validFrom;
    private Date validTo;
    private String productDisplayName;
    private Date purchasedDate;
    private Date activationStartDate;
    private Date activationEndDate;
    private Station origin;
    private List<Station> viaStations;
    private Station destination;
    private String compositeFareType;
    private Price price;
    private String subBrandId;
    private Integer maxActivations;
    private Integer activationsUsed;
    private String ticketStrapline;
    private List<String> ticketSymbols;
    private String proofOfEntitlement;
    private String externalTicketReference;
    private String originalTicketId;
    /**
     * The two booleans default to false, and build never checks them.
     */
    private boolean selfServiceRefundEnabled;
    private boolean eligibleForImplicitActivation;
    private MultiLegJourneySummary multiLegJourneySummary;
    private String giftStatus;
    private ActivationSummary activationSummary;

    /**
     * Required by build, which checks it first.
     */
    @Nonnull
    public TicketSummaryBuilder setFareType(@Nonnull final String fareType) {
        this.fareType = fareType;
        return this;
    }

    /**
     * Optional: build does not check it, unlike expectedFinalisationDate, which it requires.
     */
    @Nonnull
    public TicketSummaryBuilder setFinalisationDate(@Nullable final Date finalisationDate) {
        this.finalisationDate = finalisationDate;
        return this;
    }

    /**
     * Required by build; passing null here is accepted but fails later at build.
     */
    @Nonnull
    public TicketSummaryBuilder setExpectedFinalisationDate(@Nonnull final Date expectedFinalisationDate) {
        this.expectedFinalisationDate = expectedFinalisationDate;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setProductName(@Nonnull final String productName) {
        this.productName = productName;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setState(@Nonnull final String state) {
        this.state = state;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setTicketId(@Nonnull final String ticketId) {
        this.ticketId = ticketId;
        return this;
    }

    /**
     * Required, like validTo; build does not check that validFrom comes before validTo.
     */
    @Nonnull
    public TicketSummaryBuilder setValidFrom(@Nonnull final Date validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setValidTo(@Nonnull final Date validTo) {
        this.validTo = validTo;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setProductDisplayName(@Nonnull final String productDisplayName) {
        this.productDisplayName = productDisplayName;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setPurchasedDate(@Nonnull final Date purchasedDate) {
        this.purchasedDate = purchasedDate;
        return this;
    }

    /**
     * Optional, like the end date; if left unset, both reach the summary as null.
     */
    @Nonnull
    public TicketSummaryBuilder setActivationStartDate(@Nullable final Date activationStartDate) {
        this.activationStartDate = activationStartDate;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setActivationEndDate(@Nullable final Date activationEndDate) {
        this.activationEndDate = activationEndDate;
        return this;
    }

    /**
     * Origin and destination are optional and stored as given, so a summary may carry one without
     * the other.
     */
    @Nonnull
    public TicketSummaryBuilder setOrigin(@Nullable final Station origin) {
        this.origin = origin;
        return this;
    }

    /**
     * Required, but an empty list passes the check; the list is stored as given, so changes made
     * to it before build are seen by build.
     */
    @Nonnull
    public TicketSummaryBuilder setViaStations(@Nonnull final List<Station> viaStations) {
        this.viaStations = viaStations;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setDestination(@Nullable final Station destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Optional; if unset, it reaches the summary as null.
     */
    @Nonnull
    public TicketSummaryBuilder setCompositeFareType(@Nullable final String compositeFareType) {
        this.compositeFareType = compositeFareType;
        return this;
    }

    /**
     * Required by build.
     */
    @Nonnull
    public TicketSummaryBuilder setPrice(@Nonnull final Price price) {
        this.price = price;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setSubBrandId(@Nullable final String subBrandId) {
        this.subBrandId = subBrandId;
        return this;
    }

    /**
     * Optional, while activationsUsed is required; if unset, it reaches the summary as null.
     */
    @Nonnull
    public TicketSummaryBuilder setMaxActivations(@Nullable final Integer maxActivations) {
        this.maxActivations = maxActivations;
        return this;
    }

    /**
     * Boxed, so build can see an unset value as null; a set value of 0 passes the check.
     */
    @Nonnull
    public TicketSummaryBuilder setActivationsUsed(@Nonnull final Integer activationsUsed) {
        this.activationsUsed = activationsUsed;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setTicketStrapline(@Nullable final String ticketStrapline) {
        this.ticketStrapline = ticketStrapline;
        return this;
    }

    /**
     * Required; as with the via stations, the list itself is stored, not a copy.
     */
    @Nonnull
    public TicketSummaryBuilder setTicketSymbols(@Nonnull final List<String> ticketSymbols) {
        this.ticketSymbols = ticketSymbols;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setProofOfEntitlement(@Nullable final String proofOfEntitlement) {
        this.proofOfEntitlement = proofOfEntitlement;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setExternalTicketReference(@Nullable final String externalTicketReference) {
        this.externalTicketReference = externalTicketReference;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setOriginalTicketId(@Nullable final String originalTicketId) {
        this.originalTicketId = originalTicketId;
        return this;
    }

    /**
     * Never checked by build; if left unset, it is false.
     */
    @Nonnull
    public TicketSummaryBuilder setSelfServiceRefundEnabled(final boolean selfServiceRefundEnabled) {
        this.selfServiceRefundEnabled = selfServiceRefundEnabled;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setEligibleForImplicitActivation(final boolean eligibleForImplicitActivation) {
        this.eligibleForImplicitActivation = eligibleForImplicitActivation;
        return this;
    }

    @Nonnull
    public TicketSummaryBuilder setMultiLegJourneySummary(@Nullable final MultiLegJourneySummary multiLegJourneySummary) {
        this.multiLegJourneySummary = multiLegJourneySummary;
        return this;
    }

    /**
     * Optional and set apart from the activation start and end dates; build does not check that
     * they agree.
     */
    @Nonnull
    public TicketSummaryBuilder setActivationSummary(@Nullable final ActivationSummary activationSummary) {
        this.activationSummary = activationSummary;
        return this;
    }

    /**
     * Required, and checked last by build.
     */
    @Nonnull
    public TicketSummaryBuilder setGiftStatus(@Nonnull final String giftStatus) {
        this.giftStatus = giftStatus;
        return this;
    }

    /**
     * Checks the required fields in a fixed order and throws on the first null one, so a builder
     * missing both state and price reports only state. Nothing is built when it throws.
     */
    @Nonnull
    public TicketSummary build() throws TicketSummaryBuilderException {
        require(fareType, "fareType");
        require(expectedFinalisationDate, "expectedFinalisationDate");
        require(productName, "productName");
        require(state, "state");
        require(ticketId, "ticketId");
        require(validFrom, "validFrom");
        require(validTo, "validTo");
        require(productDisplayName, "productDisplayName");
        require(purchasedDate, "purchasedDate");
        require(viaStations, "viaStations");
        require(price, "price");
        require(activationsUsed, "activationsUsed");
        require(ticketSymbols, "ticketSymbols");
        require(giftStatus, "giftStatus");
        // Arguments go by position and must follow the parameter order of the TicketSummary
        // constructor; many neighbouring parameters share a type, such as the runs of Date and
        // String, so a swap still compiles.
        return new TicketSummary(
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
     * Only null counts as missing; the message names the field, as in Missing field: price.
     */
    private static void require(@Nullable final Object value, @Nonnull final String name)
            throws TicketSummaryBuilderException {
        if (value == null) {
            throw new TicketSummaryBuilderException("Missing field: " + name);
        }
    }
}
