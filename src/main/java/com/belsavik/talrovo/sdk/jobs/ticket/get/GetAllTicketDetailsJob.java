/*
 * Loads the wallet and turns each of its tickets into ticket details, in wallet order. It returns
 * the full list or the first error met. Either kind of failure stops the work at once, so a
 * partial list is never returned.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class GetAllTicketDetailsJob {
    private final GetWalletJob walletJob;
    private final TicketDetailsFactory ticketDetailsFactory;

    public GetAllTicketDetailsJob(
            final GetWalletJob walletJob,
            final TicketDetailsFactory ticketDetailsFactory
    ) {
        this.walletJob = walletJob;
        this.ticketDetailsFactory = ticketDetailsFactory;
    }

    @Nonnull
    public JobResult<List<TicketDetails>> getAllTicketDetails() {
        final JobResult<Wallet> walletResult = walletJob.getWallet();

        if (walletResult.hasError()) {
            // The wallet error is passed on unchanged rather than wrapped.
            return new JobResult<>(null, walletResult.getError());
        }

        final List<TicketDetails> allTicketDetails = new ArrayList<>();
        // An empty wallet yields an empty list with no error.
        for (Ticket ticket : walletResult.getValue().tickets) {
            final JobResult<TicketDetails> ticketDetailsResult =
                    ticketDetailsFactory.createTicketDetails(ticket);

            if (ticketDetailsResult.hasError()) {
                // One failing ticket fails the whole call, and details already built for earlier
                // tickets are discarded.
                return new JobResult<>(null, ticketDetailsResult.getError());
            }

            allTicketDetails.add(ticketDetailsResult.getValue());
        }

        return new JobResult<>(allTicketDetails, null);
    }
}
