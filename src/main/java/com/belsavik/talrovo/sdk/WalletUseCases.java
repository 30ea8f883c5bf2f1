package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.jobs.ticket.get.AvailableTicketsSortOrder;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAllTicketDetailsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAvailableTicketsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetHistoricalTicketsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.GetPaginatedTicketHistoryUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.models.wallet.TicketHistoryPage;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.models.wallet.WalletContents;
import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * This is the public API for wallet contents and ticket lists. Like the other use-case classes, it
 * holds only the locator.
 */
public class WalletUseCases {

    @NonNull
    private final ServiceLocator serviceLocator;

    public WalletUseCases(@NonNull ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Use Case to get the {@link TicketDetails} of all tickets associated with the wallet.
     */
    public UseCaseResult<List<TicketDetails>> getAllTicketDetails() {
        GetAllTicketDetailsUseCase useCase =
                serviceLocator.get(GetAllTicketDetailsUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Use Case to get the {@link TicketSummary} list of the available tickets, in the given order.
     */
    public UseCaseResult<List<TicketSummary>> getAvailableTickets(
            @NonNull AvailableTicketsSortOrder sortOrder) {
        // The sort order is bound when the factory builds the use case, so each call gets a use
        // case for that order.
        final GetAvailableTicketsUseCase useCase =
                serviceLocator.get(GetAvailableTicketsUseCase.Factory.class).create(sortOrder);
        return new UseCaseResult<>(
                useCase.execute()
        );
    }

    /**
     * Use Case to get the {@link TicketSummary} list of the historical tickets.
     */
    public UseCaseResult<List<TicketSummary>> getHistoricalTickets() {
        GetHistoricalTicketsUseCase useCase =
                serviceLocator.get(GetHistoricalTicketsUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Fetches a single page of the customer's ticket history.
     *
     * @param startTime Lower boundary for ticket Start Times, or null
     * @param endTime Upper boundary for ticket Start Times, or null
     * @param pageSize Maximum entries per page, or null
     * @param token Continuation token, or null
     */
    @NonNull
    public UseCaseResult<TicketHistoryPage> getPaginatedTicketHistory(
            @NonNull Set<String> ticketTypes,
            @Nullable Instant startTime,
            @Nullable Instant endTime,
            @Nullable Integer pageSize,
            @Nullable String token,
            boolean refreshTickets) {

        final GetPaginatedTicketHistoryUseCase useCase =
                serviceLocator.get(GetPaginatedTicketHistoryUseCase.class);

        // Instants are converted to Dates, and a null bound stays null. Date.from throws
        // IllegalArgumentException for an instant outside Date's range, so such a bound fails
        // before the use case runs.
        return new UseCaseResult<>(
                useCase.fetchTicketHistoryPage(
                        ticketTypes,
                        startTime != null ? Date.from(startTime) : null,
                        endTime != null ? Date.from(endTime) : null,
                        pageSize,
                        token,
                        refreshTickets));
    }

    /**
     * Retrieves the customer's wallet contents.
     */
    @NonNull
    public UseCaseResult<WalletContents> getWalletContents() {
        final GetWalletContentsUseCase useCase =
                serviceLocator.get(GetWalletContentsUseCase.class);
        return new UseCaseResult<>(
                useCase.execute()
        );
    }

    /**
     * Returns the wallet id for the user.
     */
    public UseCaseResult<String> getWalletId() {
        final GetWalletIdUseCase useCase = serviceLocator.get(GetWalletIdUseCase.class);
        return new UseCaseResult<>(
                useCase.getWalletId()
        );
    }

    /**
     * Use Case to get {@link WalletStatus} object which represents the status
     * of the wallet.
     */
    @NonNull
    public UseCaseResult<WalletStatus> getWalletStatus() {
        final GetWalletStatusUseCase useCase = serviceLocator.get(GetWalletStatusUseCase.class);
        return new UseCaseResult<>(
                useCase.execute()
        );
    }

    /**
     * Use Case to sync the Wallet with all related ticket data.
     */
    public UseCaseResult<WalletStatus> syncWallet() {
        // The sync returns the executor's WalletStatus result, wrapped like any use case.
        final SyncTicketsJobExecutor job = serviceLocator.get(SyncTicketsJobExecutor.class);
        return new UseCaseResult<>(
                job.syncIfNeeded()
        );
    }

    /**
     * Use case to fetch the latest ticket offers.
     */
    public UseCaseResult<Void> synchroniseTicketOffers() {
        final TicketOffersRepository ticketOffersRepository =
                serviceLocator.get(TicketOffersRepository.class);
        // Only success or an error is returned here. The offers themselves are not part of the
        // result.
        return new UseCaseResult<>(ticketOffersRepository.syncTicketOffers());
    }
}
