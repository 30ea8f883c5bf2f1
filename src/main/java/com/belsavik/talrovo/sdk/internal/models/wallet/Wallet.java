/*
 * Pairs an integer version with a list of tickets. Two wallets are equal when both the version and
 * the list match.
 */
package com.belsavik.talrovo.sdk.internal.models.wallet;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.List;
import java.util.Objects;

public class Wallet {
    public final List<Ticket> tickets;
    public final int version;

    public Wallet(int version, List<Ticket> tickets) {
        this.tickets = tickets;
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        Wallet wallet = (Wallet) o;
        // The int test runs first and short-circuits. The ticket lists then compare element by
        // element in order.
        return wallet.version == version && tickets.equals(wallet.tickets);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tickets, version);
    }
}
