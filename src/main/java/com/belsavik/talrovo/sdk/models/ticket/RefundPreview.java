/*
 * Holds one refund preview as a fixed value: the constructor stores nine fields, passing the three
 * lists through ImmutableLists.a, and the class exposes them only through getters. All fields are
 * final and there are no setters, so no field is reassigned after construction. equals and
 * hashCode cover the same nine fields, so previews built from equal inputs compare equal and hash
 * alike, which lets them serve as map keys or set members.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains information about the refundable tickets and amount of money to be refunded.
 */
public class RefundPreview {
    @Nonnull private final String groupId;
    @Nonnull private final Price purchasePrice;
    @Nonnull private final Price refundAmount;
    /**
     * The adjustment list and the two ticket-ID lists are stored independently; nothing in this
     * class checks that the refundable and non-refundable IDs are disjoint or that the amounts
     * agree with the adjustments.
     */
    @Nonnull private final List<RefundAdjustment> refundAdjustments;
    @Nonnull private final List<String> refundableTicketIds;
    @Nonnull private final List<String> nonRefundableTicketIds;
    @Nonnull private final String purchaseId;
    /**
     * purchaseChannel and purchasePartner are the only nullable fields, and equals compares them
     * with Objects.equals so two nulls match.
     */
    @Nullable private final String purchaseChannel;
    @Nullable private final String purchasePartner;

    public RefundPreview(
        @Nonnull final String groupId,
        @Nonnull final Price purchasePrice,
        @Nonnull final Price refundAmount,
        @Nonnull final List<RefundAdjustment> refundAdjustments,
        @Nonnull final List<String> refundableTicketIds,
        @Nonnull final List<String> nonRefundableTicketIds,
        @Nonnull final String purchaseId,
        @Nullable final String purchaseChannel,
        @Nullable final String purchasePartner) {

        // No argument is checked here; a null groupId, price or purchaseId is stored as given, and
        // equals will then throw NullPointerException when it calls equals on that field.
        this.groupId = groupId;
        this.purchasePrice = purchasePrice;
        this.refundAmount = refundAmount;
        // Each list goes through ImmutableLists.a before being stored, and the getters hand out
        // what that call returned.
        this.refundAdjustments = ImmutableLists.a(refundAdjustments);
        this.refundableTicketIds = ImmutableLists.a(refundableTicketIds);
        this.nonRefundableTicketIds = ImmutableLists.a(nonRefundableTicketIds);
        this.purchaseId = purchaseId;
        this.purchaseChannel = purchaseChannel;
        this.purchasePartner = purchasePartner;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a RefundPreview, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RefundPreview that = (RefundPreview) o;
        // Fields that must be non-null are compared with their own equals; List.equals is
        // order-sensitive, so refundable IDs ["t1","t2"] and ["t2","t1"] make two previews
        // unequal.
        return groupId.equals(that.groupId) &&
            purchasePrice.equals(that.purchasePrice) &&
            refundAmount.equals(that.refundAmount) &&
            refundAdjustments.equals(that.refundAdjustments) &&
            refundableTicketIds.equals(that.refundableTicketIds) &&
            nonRefundableTicketIds.equals(that.nonRefundableTicketIds) &&
            purchaseId.equals(that.purchaseId) &&
            Objects.equals(purchaseChannel, that.purchaseChannel) &&
            Objects.equals(purchasePartner, that.purchasePartner);
    }

    @Nonnull
    public String getGroupId() {
        return groupId;
    }

    @Nonnull
    public List<String> getNonRefundableTicketIds() {
        return nonRefundableTicketIds;
    }

    @Nullable
    public String getPurchaseChannel() {
        return purchaseChannel;
    }

    @Nonnull
    public String getPurchaseId() {
        return purchaseId;
    }


    @Nullable
    public String getPurchasePartner() {
        return purchasePartner;
    }

    @Nonnull
    public Price getPurchasePrice() {
        return purchasePrice;
    }

    @Nonnull
    public List<RefundAdjustment> getRefundAdjustments() {
        return refundAdjustments;
    }

    @Nonnull
    public Price getRefundAmount() {
        return refundAmount;
    }

    @Nonnull
    public List<String> getRefundableTicketIds() {
        return refundableTicketIds;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal previews always produce equal
        // hash codes.
        return Objects.hash(
                groupId,
                purchasePrice,
                refundAmount,
                refundAdjustments,
                refundableTicketIds,
                nonRefundableTicketIds,
                purchaseId,
                purchaseChannel,
                purchasePartner
        );
    }
}
