/*
 * Applies a broker sync response to local storage. processSyncResult builds one stale id set, and
 * every helper reads that set. Stale tickets lose their activations and extra info, are left out
 * of the save, and are then deleted. Non-stale tickets that had local activations get their
 * critical details saved before those activations are removed. Helpers only append failures to a
 * shared list, so a failing step never stops the later ones. The first failure becomes the cause
 * of the single returned error.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.sync;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.SyncProcessingError;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncData;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveCriticalTicketDetailsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.TicketActivationExtraInfoStorage;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.delete.DeleteTicketActivationsJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * A Job that's responsible for processing the result of a ticket sync operation.
 * It acts upon the ticket sync operation result by:
 * 1) saving the critical details of tickets with local activations
 * 2) deleting activations and their extra info that are no longer required
 * 3) saving the returned tickets
 * 4) deleting stale tickets
 */
public class ProcessTicketSyncJob {

    @Nonnull
    private final SaveTicketsJob saveTicketsJob;
    @Nonnull
    private final SaveCriticalTicketDetailsJob saveCriticalDetailsJob;
    @Nonnull
    private final DeleteTicketsJob deleteTicketsJob;
    @Nonnull
    private final DeleteTicketActivationsJob deleteActivationsJob;
    @Nonnull
    private final TicketActivationExtraInfoStorage extraInfoStorage;

    public ProcessTicketSyncJob(
        @Nonnull SaveCriticalTicketDetailsJob saveCriticalDetailsJob,
        @Nonnull DeleteTicketActivationsJob deleteActivationsJob,
        @Nonnull DeleteTicketsJob deleteTicketsJob,
        @Nonnull SaveTicketsJob saveTicketsJob,
        @Nonnull TicketActivationExtraInfoStorage extraInfoStorage
    ) {
        this.saveCriticalDetailsJob = saveCriticalDetailsJob;
        this.deleteActivationsJob = deleteActivationsJob;
        this.deleteTicketsJob = deleteTicketsJob;
        this.saveTicketsJob = saveTicketsJob;
        this.extraInfoStorage = extraInfoStorage;
    }

    private void addError(@Nonnull List<Error> errorList, @Nonnull Error item) {
        errorList.add(item);
    }

    /**
     * Mutates both passed sets and returns the second one. The client ids lose every id that a
     * returned ticket carries, and what is left is added to the broker ids. For example, client
     * ids {A,B,C}, returned tickets A and D, and broker ids {E} give {B,C,E}.
     */
    @Nonnull
    private Set<String> computeStaleTicketIds(
        @Nonnull List<RawTicket> rawTickets,
        @Nonnull Set<String> clientTicketIds,
        @Nonnull Set<String> brokerTicketIds
    ) {
        for (final RawTicket ticket : rawTickets) {
            clientTicketIds.remove(ticket.id);
        }
        // We now have left over tickets. This indicates a possibility that they may be stale and should be removed locally
        brokerTicketIds.addAll(clientTicketIds);
        return brokerTicketIds;
    }

    /**
     * Deletes the extra info for each timestamp separately. A failed delete is recorded, and the
     * loop moves on to the next timestamp.
     */
    private void deleteExtraInfo(
        @Nonnull String ticketId,
        @Nonnull List<Long> activationTimestamps,
        @Nonnull List<Error> errorList
    ) {
        for (final long activationId : activationTimestamps) {
            final JobResult<Void> deleteResult = extraInfoStorage.deleteExtraInfo(ticketId, activationId);
            if (deleteResult.hasError()) {
                addError(errorList, deleteResult.getError());
            }
        }
    }

    /**
     * Activations are deleted for every stale id, even ids with no local activations. Extra info
     * is deleted only for stale tickets in the sync data that have at least one activation
     * timestamp.
     */
    private void deleteStaleActivations(LocalTicketSyncData ticketSyncData, Set<String> brokerTicketIds, @Nonnull List<Error> errorList) {
        for (final String ticketId : brokerTicketIds) {
            final JobResult<Void> delNonStaleActivationsResult = deleteActivationsJob.deleteActivations(ticketId);
            if (delNonStaleActivationsResult.hasError()) {
                addError(errorList, delNonStaleActivationsResult.getError());
            }
        }

        for (Map.Entry<String, List<Long>> activations : filterActivationsByIds(ticketSyncData, brokerTicketIds).entrySet()) {
            final String ticketId = activations.getKey();
            final List<Long> activationTimestamps = activations.getValue();
            deleteExtraInfo(ticketId, activationTimestamps, errorList);
        }
    }

    /**
     * For each ticket, asks the activations job to delete old activations up to the latest sent
     * timestamp, then deletes the extra info for every sent timestamp. getNewActivations only
     * admits non-empty lists, so Collections.max always has a value here; timestamps 100, 250, 180
     * give 250.
     */
    private void deleteActivationsUpTo(@Nonnull Map<Ticket, List<Long>> newActivations, @Nonnull List<Error> errorList) {
        for (Map.Entry<Ticket, List<Long>> activationEntry : newActivations.entrySet()) {
            final String ticketId = activationEntry.getKey().id;
            final List<Long> activationTimestamps = activationEntry.getValue();
            final long latestActivationId = Collections.max(activationTimestamps);
            final JobResult<Void> deleteOldActivationsResult =
                deleteActivationsJob.deleteOldActivations(ticketId, latestActivationId);
            if (deleteOldActivationsResult.hasError()) {
                addError(errorList, deleteOldActivationsResult.getError());
            }
            deleteExtraInfo(ticketId, activationTimestamps, errorList);
        }
    }

    /**
     * All stale ids go in one call, so a failure yields one error for the whole set.
     */
    private void deleteTickets(@Nonnull Set<String> brokerTicketIds, @Nonnull List<Error> errorList) {
        final JobResult<Void> delJobResult = deleteTicketsJob.deleteTickets(brokerTicketIds);
        if (delJobResult.hasError()) {
            addError(errorList, delJobResult.getError());
        }
    }

    /**
     * Picks stale tickets from the sync data that have at least one activation, keyed by id.
     * Together with getNewActivations, this splits the tickets with activations into stale and
     * non-stale groups.
     */
    @Nonnull
    private Map<String, List<Long>> filterActivationsByIds(LocalTicketSyncData ticketSyncData, Set<String> brokerTicketIds) {
        final Map<String, List<Long>> activations = new HashMap<>();
        for (Map.Entry<Ticket, TicketSyncData> entry : ticketSyncData.ticketMap.entrySet()) {
            final String ticketId = entry.getKey().id;
            final TicketSyncData syncData = entry.getValue();
            final List<Long> activationTimestamps = syncData.activationTimestamps;
            final boolean hasActivations = !activationTimestamps.isEmpty();
            if (hasActivations && brokerTicketIds.contains(ticketId)) {
                activations.put(ticketId, activationTimestamps);
            }
        }
        return activations;
    }

    /**
     * Picks tickets from the sync data that have at least one activation and are not stale. It
     * keys them by the Ticket object so that its activation details stay reachable.
     */
    @Nonnull
    private Map<Ticket, List<Long>> getNewActivations(LocalTicketSyncData ticketSyncData, Set<String> brokerTicketIds) {
        final Map<Ticket, List<Long>> newActivations = new HashMap<>();
        for (Map.Entry<Ticket, TicketSyncData> entry : ticketSyncData.ticketMap.entrySet()) {
            final Ticket ticket = entry.getKey();
            final TicketSyncData syncData = entry.getValue();
            final List<Long> activationTimestamps = syncData.activationTimestamps;
            final boolean hasActivations = !activationTimestamps.isEmpty();
            if (hasActivations && !brokerTicketIds.contains(ticket.id)) {
                newActivations.put(ticket, activationTimestamps);
            }
        }
        return newActivations;
    }

    /**
     * The LinkedHashMap keeps first-seen order. A repeated id keeps its first position but holds
     * the last ticket with that id. Stale ids are then dropped: tickets A, B, A' (id A) with stale
     * set {B} give [A'].
     */
    @Nonnull
    private List<RawTicket> removeTicketsById(List<RawTicket> rawTickets, Set<String> brokerTicketIds) {
        final Map<String, RawTicket> ticketMap = new LinkedHashMap<>();
        for (final RawTicket ticket : rawTickets) {
            ticketMap.put(ticket.id, ticket);
        }

        for (final String ticketId : brokerTicketIds) {
            ticketMap.remove(ticketId);
        }

        return new ArrayList<>(ticketMap.values());
    }

    /**
     * processSyncResult calls this before deleteActivationsUpTo, so the activation details are
     * saved before the local activations are removed.
     */
    private void saveCriticalDetails(@Nonnull Map<Ticket, List<Long>> newActivations, @Nonnull List<Error> errorList) {
        for (final Ticket ticket : newActivations.keySet()) {
            final JobResult<Void> criticalActivationDetailsSaveResult =
                saveCriticalDetailsJob.save(ticket.id, ticket.activationDetails);
            if (criticalActivationDetailsSaveResult.hasError()) {
                addError(errorList, criticalActivationDetailsSaveResult.getError());
            }
        }
    }

    private void saveTickets(List<RawTicket> rawTickets, Set<String> brokerTicketIds, @Nonnull List<Error> errorList) {
        final List<RawTicket> newTickets = removeTicketsById(rawTickets, brokerTicketIds);
        final JobResult<Void> saveTicketsResult =
            saveTicketsJob.saveTicketsInternal(newTickets, true, true);
        if (saveTicketsResult.hasError()) {
            addError(errorList, saveTicketsResult.getError());
        }
    }

    @Nonnull
    public JobResult<Void> processSyncResult(
        @Nonnull LocalTicketSyncData ticketSyncData,
        @Nonnull List<RawTicket> rawTickets,
        @Nonnull List<String> brokerTicketIds
    ) {
        final List<Error> errors = new ArrayList<>();
        // Copies into sets so computeStaleTicketIds can mutate them without touching the inputs;
        // duplicate ids collapse here.
        final Set<String> clientTicketIds = new HashSet<>(ticketSyncData.ticketIds);
        final Set<String> brokerIds = new HashSet<>(brokerTicketIds);

        final Set<String> computedStaleTicketIds = computeStaleTicketIds(rawTickets, clientTicketIds, brokerIds);
        final Map<Ticket, List<Long>> newActivations = getNewActivations(ticketSyncData, computedStaleTicketIds);

        saveCriticalDetails(newActivations, errors);
        deleteActivationsUpTo(newActivations, errors);
        deleteStaleActivations(ticketSyncData, computedStaleTicketIds, errors);
        saveTickets(rawTickets, computedStaleTicketIds, errors);
        deleteTickets(computedStaleTicketIds, errors);

        // A success carries no value. On failure only the first collected error is kept as the
        // cause, and the rest are dropped.
        if (errors.isEmpty()) {
            return new JobResult<>(null, null);
        } else {
            final Error cause = errors.get(0);
            final Error returnError = new SyncProcessingError(
                SyncProcessingError.CODE_UNABLE_TO_PROCESS_RESULT,
                "Unable to process sync result",
                cause
            );
            return new JobResult<>(null, returnError);
        }
    }
}
