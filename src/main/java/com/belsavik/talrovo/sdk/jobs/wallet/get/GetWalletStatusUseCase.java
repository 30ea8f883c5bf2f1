/*
 * Summarises the wallet as four ticket counts by state, plus the wallet version, the last sync
 * date and the next state change date. It loads the wallet, counts tickets by their state enum in
 * a single pass, reads the sync timestamp from local metadata, and computes the earliest upcoming
 * change from the same tickets. Any failure becomes a WalletError with code 900 that wraps the
 * cause. Unlike the contents use case, it needs no ticket summaries and makes no summary call.
 */
package com.belsavik.talrovo.sdk.jobs.wallet.get;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.talrovo.sdk.jobs.wallet.state.CalculateNextWalletStateChangeDateFunction;
import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class GetWalletStatusUseCase implements UseCase<WalletStatus> {

    @Nonnull
    final GetWalletJob getWalletJob;
    @Nonnull
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    @Nonnull
    private final CalculateNextWalletStateChangeDateFunction calculateNextWalletStateChangeDateFunction;

    public GetWalletStatusUseCase(
            @Nonnull final GetWalletJob getWalletJob,
            @Nonnull final LocalTicketsMetadataRepository localTicketsMetadataRepository,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter,
            @Nonnull final CalculateNextWalletStateChangeDateFunction calculateNextWalletStateChangeDateFunction) {
        this.getWalletJob = getWalletJob;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.calculateNextWalletStateChangeDateFunction = calculateNextWalletStateChangeDateFunction;
    }

    /**
     * Same wrapping as for every other failure here: code 900 and a fixed message, with the real
     * cause inside.
     */
    @Nonnull
    private JobResult<WalletStatus> errorResult(@Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        return new JobResult<>(null, new WalletError(
                900,
                "Unexpected error.",
                error));
    }

    @Nonnull
    @Override
    public JobResult<WalletStatus> execute() {
        final JobResult<Wallet> walletJobResult = this.getWalletJob.getWallet();
        if (walletJobResult.hasError()) {
            return errorResult(walletJobResult.getError());
        }

        final List<Ticket> tickets = walletJobResult.getValue().tickets;
        int activeTicketsCount = 0;
        int inactiveTicketsCount = 0;
        int notYetValidTicketsCount = 0;
        int finalStateTicketsCount = 0;

        // The groups match the contents use case. For example, a wallet of one ACTIVE, two
        // LIVE_UNUSABLE and one EXPIRED ticket yields 1 active, 2 inactive, 0 not yet valid and 1
        // final. A state not named in the switch is not counted, so the four counts can add up to
        // less than the ticket total.
        for (final Ticket ticket : tickets) {
            switch (ticket.state) {
                case USED:
                case CANCELLED:
                case REFUNDED:
                case EXPIRED:
                    finalStateTicketsCount++;
                    break;
                case ACTIVE:
                    activeTicketsCount++;
                    break;
                case LIVE:
                case LIVE_UNUSABLE:
                    inactiveTicketsCount++;
                    break;
                case BEFORE_VP:
                    notYetValidTicketsCount++;
                    break;
            }
        }

        // The version is read before the timestamp lookup but is only used if that lookup
        // succeeds.
        final int walletVersion = walletJobResult.getValue().version;

        final Date lastSynchronizationDate;
        try {
            lastSynchronizationDate = this.localTicketsMetadataRepository.getTimestampDate();
        } catch (final ConvertedErrorException convertedErrorException) {
            return errorResult(exceptionToErrorConverter.convertToError(convertedErrorException));
        }

        final Date nextStateChangeDate = calculateNextWalletStateChangeDateFunction.getEarliestTicketTime(tickets);

        // The arguments are positional: active, inactive, not yet valid and final state counts,
        // then the version and the two dates.
        final WalletStatus walletStatus =
                new WalletStatus(activeTicketsCount, inactiveTicketsCount, notYetValidTicketsCount,
                        finalStateTicketsCount, walletVersion, lastSynchronizationDate, nextStateChangeDate);

        return new JobResult<>(walletStatus, null);
    }
}
