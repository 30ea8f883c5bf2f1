/*
 * A plain holder for one refund group of a ticket refund, filled once through its constructor and
 * read through public final fields. Every field may be null; the tickets list says which tickets
 * of the group can be refunded, and the purchase price, adjustments and refundable value describe
 * the money involved.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.RefundAdjustment;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One group of tickets within a refund, with its price, adjustments and refundable value.
 */
public class RefundGroup {

    @Nullable public final String groupId;
    @Nullable public final List<RefundTicket> tickets;
    @Nullable public final Price purchasePrice;
    @Nullable public final List<RefundAdjustment> adjustments;
    @Nullable public final Price refundableValue;
    @Nullable public final String subBrandId;
    @Nullable public final String externalProductReference;
    @Nullable public final Integer productId;
    @Nullable public final String purchaseChannel;
    @Nullable public final String purchasePartner;

    /**
     * Assigns each argument to its field as given: nothing is checked, defaulted or copied, so the
     * lists are the caller's own list objects and any later change to them shows through the
     * group.
     */
    public RefundGroup(
            @Nullable final String groupId,
            @Nullable final List<RefundTicket> tickets,
            @Nullable final Price purchasePrice,
            @Nullable final List<RefundAdjustment> adjustments,
            @Nullable final Price refundableValue,
            @Nullable final String subBrandId,
            @Nullable final String externalProductReference,
            @Nullable final Integer productId,
            @Nullable final String purchaseChannel,
            @Nullable final String purchasePartner) {
        this.groupId = groupId;
        this.tickets = tickets;
        this.purchasePrice = purchasePrice;
        this.adjustments = adjustments;
        this.refundableValue = refundableValue;
        this.subBrandId = subBrandId;
        this.externalProductReference = externalProductReference;
        this.productId = productId;
        this.purchaseChannel = purchaseChannel;
        this.purchasePartner = purchasePartner;
    }
}
