package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Composite;
import com.belsavik.talrovo.sdk.internal.models.ticket.IdentityInformation;
import com.belsavik.talrovo.sdk.internal.models.ticket.Route;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.MultiLegJourneySummary;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Flattens an internal Ticket into the public TicketSummary. Each optional nested section that is
 * absent leaves its summary fields null instead of failing.
 */
public class TicketSummaryFactory {

    @Nonnull
    public TicketSummary createSummary(@Nonnull Ticket ticket)
            throws TicketSummaryBuilderException {
        Long timestampFirstActivation;
        Long timestampLastActivation;
        Integer numberOfActivation;
        Integer numberOfActivationsAllowed;
        // This is a primitive, so a ticket without activation details reports false here while the
        // activation count, limit and timestamps stay null.
        boolean isExpiresOnFirstActivation = false;

        ActivationDetails ticketActivationDetails = ticket.activationDetails;
        if (ticketActivationDetails != null) {
            timestampFirstActivation = ticketActivationDetails.firstActivationTimestamp;
            timestampLastActivation = ticketActivationDetails.lastActivationTimestamp;
            numberOfActivation = ticketActivationDetails.activationCount;
            numberOfActivationsAllowed = ticketActivationDetails.maxActivations;
            isExpiresOnFirstActivation = ticketActivationDetails.expiresOnFirstActivation;
        } else {
            timestampFirstActivation = null;
            timestampLastActivation = null;
            numberOfActivation = null;
            numberOfActivationsAllowed = null;
        }

        String compositeId = null;
        Composite ticketComposite = ticket.composite;
        if (ticketComposite != null) {
            compositeId = ticketComposite.id;
        }

        Station originStation = null;
        Station destinationStation = null;
        // All three stay null when the ticket has no route.
        List<Station> intermediateStations = null;
        Route ticketRoute = ticket.route;
        if (ticketRoute != null) {
            // Once a route is present, origin and destination are read without null checks, so any
            // route must carry both.
            originStation = ticketRoute.origin.toStation();
            destinationStation = ticketRoute.destination.toStation();
            List<Station> intermediateStationResults = new StationListBuilder()
                    .addStations(ticket.route.stations)
                    .build();
            intermediateStations = ImmutableLists.copyOf(intermediateStationResults);
        }

        String identity = null;
        IdentityInformation ticketIdentityInformation = ticket.identityInformation;
        if (ticketIdentityInformation != null) {
            identity = ticketIdentityInformation.identifier;
        }

        MultiLegJourneySummary journeySummary = null;
        String journeyCode = ticket.multiLegJourneyId;
        // A multi-leg summary is built only when the journey id is set. Leg index and count are
        // passed on as they are, without range checks.
        if (journeyCode != null) {
            journeySummary = new MultiLegJourneySummary(
                    journeyCode,
                    ticket.multiLegJourneyLegIndex,
                    ticket.multiLegJourneyLegCount);
        }

        // Ticket state and validity are dereferenced here, so both must be set. The state is
        // passed as its enum constant name.
        return new TicketSummaryBuilder()
                .setTicketId(ticket.id)
                .setProductName(ticket.productName)
                .setProductDescription(ticket.productDescription)
                .setPurchaseId(ticket.purchaseId)
                .setState(ticket.state.name())
                .setPrice(ticket.price)
                .setValidFrom(ticket.validityPeriod.validityStart)
                .setValidTo(ticket.validityPeriod.validityEnd)
                .setFirstActivationTimestamp(timestampFirstActivation)
                .setLastActivationTimestamp(timestampLastActivation)
                .setPurchaseTimestamp(ticket.purchaseTimestamp)
                .setProductId(ticket.productId)
                .setCompositeId(compositeId)
                .setActivationCount(numberOfActivation)
                .setMaxActivations(numberOfActivationsAllowed)
                .setRiderType(ticket.riderType)
                .setOriginStation(originStation)
                .setDestinationStation(destinationStation)
                .setRouteStations(intermediateStations)
                .setFareType(ticket.fareType)
                .setLineItemId(ticket.lineItemId)
                .setIdentity(identity)
                .setTicketSource(ticket.ticketSource)
                .setCategory(ticket.category)
                .setOwnerAccountId(ticket.ownerId)
                .setExpiresOnFirstActivation(isExpiresOnFirstActivation)
                .setMultiLegJourneySummary(journeySummary)
                .setRefundStatus(ticket.refundStatus)
                .build();
    }

}
