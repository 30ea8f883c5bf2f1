/*
 * Holds one refund request in final fields set once through its constructor, naming the refund
 * group, the amount and reason, and the identity of the user asking.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The body of a refund request: the group to refund, the amount and who asks for it.
 */
public class RefundRequest {

    @Nonnull public final String groupId;
    @Nullable public final String purchasePartner;
    @Nonnull public final Price refundAmount;
    @Nonnull public final String reason;
    @Nullable public final String userId;
    @Nonnull public final UserIdentity userIdentity;

    /**
     * The Nonnull marks are not enforced here: each argument is assigned as given, and only
     * purchasePartner and userId are expected to be null.
     */
    public RefundRequest(
            @Nonnull final String groupId,
            @Nullable final String purchasePartner,
            @Nonnull final Price refundAmount,
            @Nonnull final String reason,
            @Nullable final String userId,
            @Nonnull final UserIdentity userIdentity) {
        this.groupId = groupId;
        this.purchasePartner = purchasePartner;
        this.refundAmount = refundAmount;
        this.reason = reason;
        this.userId = userId;
        this.userIdentity = userIdentity;
    }
}
