package com.belsavik.talrovo.sdk.jobs.ticketoffers;

import com.belsavik.talrovo.sdk.internal.models.ticketoffers.TicketOfferInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds the account's ticket offers in memory. The network job is joined after every module is
 * installed, see AndroidTalroVoSdk.
 */
public class TicketOffersRepository {

    private final Object lock = new Object();
    @Nonnull private List<TicketOfferInternal> ticketOffers = new ArrayList<>();
    private GetTicketOffersFromNetworkJob getTicketOffersFromNetworkJob;

    public void setGetTicketOffersFromNetworkJob(@Nonnull final GetTicketOffersFromNetworkJob job) {
        this.getTicketOffersFromNetworkJob = job;
    }

    @Nonnull
    public JobResult<Void> syncTicketOffers() {
        final JobResult<List<TicketOfferInternal>> result = getTicketOffersFromNetworkJob.getTicketOffers();
        if (result.hasFailed()) {
            return new JobResult<>(null, result.getFailure());
        }
        synchronized (lock) {
            ticketOffers = new ArrayList<>(result.getSuccess());
        }
        return new JobResult<>(null, null);
    }

    /** The id of the offer that holds the ticket, or null when the ticket is not offered. */
    @Nullable
    public String getTicketOffers(@Nonnull final String ticketId) {
        synchronized (lock) {
            for (final TicketOfferInternal offer : ticketOffers) {
                if (offer.items.contains(ticketId)) {
                    return offer.code;
                }
            }
        }
        return null;
    }

    @Nonnull
    public JobResult<Void> deleteTicketOffers() {
        synchronized (lock) {
            ticketOffers = new ArrayList<>();
        }
        return new JobResult<>(null, null);
    }
}
