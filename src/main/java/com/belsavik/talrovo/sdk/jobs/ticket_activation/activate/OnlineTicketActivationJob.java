/*
 * needsOnlineActivation tells whether a ticket has any payload of type MTP8. activateTicket then
 * has ActivateMtp8TicketJob activate the ticket by id, puts the returned payload in place of each
 * MTP8 payload, turns the ticket into a RawTicket and writes it. The write's result is the
 * activation's result.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.RawTicketFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.save.WriteTicketJob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Activates an MTP8 ticket with the broker and stores the payload the broker answers with in
 * place of the ticket's MTP8 payload.
 */
public class OnlineTicketActivationJob {

    @Nonnull private final ActivateMtp8TicketJob activateMtp8TicketJob;
    @Nonnull private final RawTicketFactory rawTicketFactory;
    @Nonnull private final WriteTicketJob writeTicketJob;

    public OnlineTicketActivationJob(
            @Nonnull final ActivateMtp8TicketJob activateMtp8TicketJob,
            @Nonnull final RawTicketFactory rawTicketFactory,
            @Nonnull final WriteTicketJob writeTicketJob) {
        this.activateMtp8TicketJob = activateMtp8TicketJob;
        this.rawTicketFactory = rawTicketFactory;
        this.writeTicketJob = writeTicketJob;
    }

    /** Whether the ticket carries an MTP8 payload, and so is activated online. */
    public boolean needsOnlineActivation(@Nonnull final Ticket ticket) {
        // A ticket with null payloads has nothing to activate online, so it is activated on the
        // device only.
        if (ticket.payloads != null) {
            for (final TypedPayload typedPayload : ticket.payloads) {
                if ("MTP8".equals(typedPayload.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nonnull
    public JobResult<Void> activateTicket(@Nonnull final Ticket ticket) {
        final JobResult<TypedPayload> activationResult = activateMtp8TicketJob.activateTicket(ticket.id);
        // A failed online activation returns before the ticket is touched or written.
        if (activationResult.hasError()) {
            return new JobResult<>(null, activationResult.getError());
        }
        final TypedPayload newPayload = activationResult.getValue();
        final List<TypedPayload> payloads = new ArrayList<>();
        // Reads ticket.payloads without a null check, so it relies on needsOnlineActivation having
        // been true for this ticket. Order is kept: payloads [QR, MTP8] become [QR, new payload].
        for (final TypedPayload typedPayload : ticket.payloads) {
            payloads.add("MTP8".equals(typedPayload.type) ? newPayload : typedPayload);
        }
        // The caller's Ticket object is changed in place before it is written.
        ticket.payloads = payloads;
        final RawTicket rawTicket = rawTicketFactory.create(ticket);
        return writeTicketJob.writeTicket(rawTicket);
    }
}
