/*
 * Turns an internal Ticket into the public TicketSummary. It first reads four optional parts
 * (activation details, composite, route and multi-leg journey id) into locals that start as null.
 * It then hands every value to a TicketSummaryBuilder in one chain. Nullable timestamps go through
 * toDate and nullable stations through toStation, so a missing part leaves its summary fields null
 * instead of stopping the build.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.helpers.SafeConversionUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Composite;
import com.belsavik.talrovo.sdk.internal.models.ticket.Route;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;
import com.belsavik.talrovo.sdk.models.ticket.MultiLegJourneySummary;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds no fields, so one instance can build summaries for any number of tickets.
 */
public class TicketSummaryFactory {

    /**
     * ticket.state and ticket.validityPeriod are read without null checks, so the caller must
     * supply both. The optional parts checked below may be null.
     */
    @Nonnull
    public TicketSummary createSummary(@Nonnull Ticket ticket)
            throws TicketSummaryBuilderException {
        // The activation fields stay null when the ticket has no activation details. The summary
        // then gets null counts, not zeros.
        Date activationStart = null;
        Date activationEnd = null;
        Integer maxActivations = null;
        Integer activationsUsed = null;
        // A primitive, so a ticket without activation details is not eligible.
        boolean eligibleForImplicitActivation = false;
        ActivationSummary activationSummary = null;

        ActivationDetails ticketActivationDetails = ticket.activationDetails;
        if (ticketActivationDetails != null) {
            activationStart = toDate(ticketActivationDetails.activationStartTimestamp);
            activationEnd = toDate(ticketActivationDetails.activationEndTimestamp);
            maxActivations = ticketActivationDetails.maxActivations;
            activationsUsed = ticketActivationDetails.activationsCount;
            eligibleForImplicitActivation = ticketActivationDetails.eligibleForImplicitActivation;
            // A new ActivationSummaryFactory is made for each ticket and reads the same details
            // whose raw fields are copied out above. The summary therefore carries both forms.
            activationSummary = new ActivationSummaryFactory(new SafeConversionUtils())
                    .createSummary(ticketActivationDetails);
        }

        String compositeFareType = null;
        // The display name starts as the product name and is rebuilt only when the composite name
        // and productName are both set. A composite with a name but a null productName keeps a
        // null display name. A composite with a null name keeps the plain product name, though its
        // fareType is still taken.
        String productDisplayName = ticket.productName;
        Composite ticketComposite = ticket.composite;
        if (ticketComposite != null) {
            compositeFareType = ticketComposite.fareType;
            if (ticketComposite.name != null && ticket.productName != null) {
                productDisplayName = GenerateDisplayProductName.buildDisplayName(
                        ticketComposite.name, ticket.productName);
            }
        }

        Station originStation = null;
        Station destinationStation = null;
        // Stays empty when the ticket has no route.
        List<Station> viaStations = new ArrayList<>();
        Route ticketRoute = ticket.route;
        if (ticketRoute != null) {
            // The stations are filled in by RouteUpdater when the ticket is loaded.
            originStation = toStation(ticketRoute.startStation);
            destinationStation = toStation(ticketRoute.endStation);
            if (ticketRoute.routeSegments != null) {
                // Segment entries are converted directly, without the null guard that toStation
                // gives the start and end stations, so each entry must be non-null.
                for (StationInternal station : ticketRoute.routeSegments) {
                    viaStations.add(station.toStation());
                }
            }
        }

        MultiLegJourneySummary journeySummary = null;
        String journeyCode = ticket.multiLegJourneyId;
        // A multi-leg summary is built only when the journey id is set.
        if (journeyCode != null) {
            // The transfer agency ids are passed as they are and may be null. Without a journey id
            // they are not read at all.
            journeySummary = new MultiLegJourneySummary(
                    journeyCode,
                    ticket.previousTransferAgencyId,
                    ticket.nextTransferAgencyId);
        }

        // A null ticketSymbols is replaced with a new empty list, so the builder never receives
        // null symbols. Via stations pass through ImmutableLists.copyOf.
        return new TicketSummaryBuilder()
                .setFareType(ticket.fareType)
                .setFinalisationDate(toDate(ticket.finalizationTimestamp))
                .setExpectedFinalisationDate(toDate(ticket.expectedFinalizationTimestamp))
                .setProductName(ticket.productName)
                .setState(ticket.state.name())
                .setTicketId(ticket.id)
                .setValidFrom(new Date(ticket.validityPeriod.validityStart))
                .setValidTo(new Date(ticket.validityPeriod.validityEnd))
                .setProductDisplayName(productDisplayName)
                .setPurchasedDate(toDate(ticket.purchaseTimestamp))
                .setActivationStartDate(activationStart)
                .setActivationEndDate(activationEnd)
                .setOrigin(originStation)
                .setViaStations(ImmutableLists.copyOf(viaStations))
                .setDestination(destinationStation)
                .setCompositeFareType(compositeFareType)
                .setPrice(ticket.price)
                .setSubBrandId(ticket.subBrandId)
                .setMaxActivations(maxActivations)
                .setActivationsUsed(activationsUsed)
                .setTicketStrapline(ticket.ticketStrapline)
                .setTicketSymbols(ticket.ticketSymbols == null
                        ? new ArrayList<String>() : ticket.ticketSymbols)
                .setProofOfEntitlement(ticket.proofOfEntitlement)
                .setExternalTicketReference(ticket.externalTicketReference)
                .setOriginalTicketId(ticket.originalTicketId)
                .setSelfServiceRefundEnabled(ticket.selfServiceRefundEnabled)
                .setEligibleForImplicitActivation(eligibleForImplicitActivation)
                .setMultiLegJourneySummary(journeySummary)
                .setGiftStatus(ticket.giftStatus)
                .setActivationSummary(activationSummary)
                .build();
    }

    /**
     * Keeps a missing timestamp as null instead of building a Date. A value of 0 gives the epoch
     * instant itself.
     */
    @Nullable
    private static Date toDate(@Nullable Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @Nullable
    private static Station toStation(@Nullable StationInternal station) {
        return station == null ? null : station.toStation();
    }

}
