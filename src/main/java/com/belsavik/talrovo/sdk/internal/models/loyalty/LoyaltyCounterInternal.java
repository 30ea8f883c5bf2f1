package com.belsavik.talrovo.sdk.internal.models.loyalty;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A loyalty counter as the loyalty service returns it. The rule names the station pair and the
 * product references a redeemed ticket may use.
 */
public class LoyaltyCounterInternal {

    public final String id;
    public final Date createdAt;
    public final Date expiresAt;
    public final Date activatedAt;
    public final int current;
    public final int target;
    public final String name;
    public final List<LoyaltyContributingTicketInternal> contributingTickets;
    public final Date removedAt;
    public final LoyaltyCounterCriteriaInternal counterCriteria;
    public final Rule rule;

    public LoyaltyCounterInternal(
            final String id,
            final Date createdAt,
            final Date expiresAt,
            final Date activatedAt,
            final int current,
            final int target,
            final String name,
            final List<LoyaltyContributingTicketInternal> contributingTickets,
            final Date removedAt,
            final LoyaltyCounterCriteriaInternal counterCriteria,
            final Rule rule
    ) {
        this.id = id;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.activatedAt = activatedAt;
        this.current = current;
        this.target = target;
        this.name = name;
        this.contributingTickets = contributingTickets;
        this.removedAt = removedAt;
        this.counterCriteria = counterCriteria;
        this.rule = rule;
    }

    /** The stations and product references that a counter's free ticket may be redeemed for. */
    public static class Rule {
        public final List<String> stations;
        public final Set<String> productReferences;

        public Rule(final List<String> stations, final Set<String> productReferences) {
            this.stations = stations;
            this.productReferences = productReferences;
        }
    }
}
