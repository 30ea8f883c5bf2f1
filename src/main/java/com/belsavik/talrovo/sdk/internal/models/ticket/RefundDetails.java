/*
 * Holds a refund details answer as given, with all nine fields public, final and nullable. Nothing
 * here checks the fields against each other, for instance whether refundAmount stays within
 * purchasePrice or whether isFullRefunded agrees with the amounts.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.RefundAdjustment;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The server's refund details for a purchase: what was paid, what would be refunded, and the
 * refund groups with their tickets.
 */
public class RefundDetails {

    @Nullable public final String purchaseId;
    @Nullable public final Price purchasePrice;
    @Nullable public final Price refundAmount;
    /**
     * A Boolean, so it has three states: true, false and null. Unboxing it when it is null throws
     * NullPointerException.
     */
    @Nullable public final Boolean isFullRefunded;
    @Nullable public final String userId;
    /**
     * Both lists are kept by reference and may be null rather than empty.
     */
    @Nullable public final List<RefundGroup> refundGroups;
    @Nullable public final List<RefundAdjustment> adjustments;
    @Nullable public final String purchaseChannel;
    @Nullable public final String purchasePartner;

    public RefundDetails(
            @Nullable final String purchaseId,
            @Nullable final Price purchasePrice,
            @Nullable final Price refundAmount,
            @Nullable final Boolean isFullRefunded,
            @Nullable final String userId,
            @Nullable final List<RefundGroup> refundGroups,
            @Nullable final List<RefundAdjustment> adjustments,
            @Nullable final String purchaseChannel,
            @Nullable final String purchasePartner) {
        this.purchaseId = purchaseId;
        this.purchasePrice = purchasePrice;
        this.refundAmount = refundAmount;
        this.isFullRefunded = isFullRefunded;
        this.userId = userId;
        this.refundGroups = refundGroups;
        this.adjustments = adjustments;
        this.purchaseChannel = purchaseChannel;
        this.purchasePartner = purchasePartner;
    }
}
