/*
 * Collects the inputs for a purchase: optional origin and destination ids, the OrderItem list, an
 * optional rider email, an optional effective purchase date as a Long, and optional ids for a
 * multi-leg journey and for the previous and next transfer agencies. Only orderItems is required
 * and every other field may be null. The constructor stores the item list through
 * ImmutableLists.copyOf, and equals and hashCode cover all eight fields.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentProducts {
    @Nullable
    private final Integer originId;
    @Nullable
    private final Integer destinationId;
    @Nonnull
    private final List<OrderItem> orderItems;
    @Nullable
    private final String riderEmailAddress;
    /**
     * Kept as a nullable Long, so a missing date stays distinct from a value of zero.
     */
    @Nullable
    private final Long effectivePurchaseDateUtc;
    @Nullable
    private final String multiLegJourneyId;
    @Nullable
    private final String previousTransferAgencyId;
    @Nullable
    private final String nextTransferAgencyId;

    /**
     * Every argument except orderItems may be null and is stored as given.
     */
    public PaymentProducts(
            @Nullable final Integer originId, @Nullable final Integer destinationId,
            @Nonnull final List<OrderItem> orderItems, @Nullable final String riderEmailAddress,
            @Nullable final Long effectivePurchaseDateUtc, @Nullable final String multiLegJourneyId,
            @Nullable final String previousTransferAgencyId, @Nullable final String nextTransferAgencyId) {
        this.originId = originId;
        this.destinationId = destinationId;
        // orderItems holds the result of ImmutableLists.copyOf instead of the caller's list, so
        // getOrderItems, equals and hashCode work on that result.
        this.orderItems = ImmutableLists.copyOf(orderItems);
        this.riderEmailAddress = riderEmailAddress;
        this.effectivePurchaseDateUtc = effectivePurchaseDateUtc;
        this. multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentProducts that = (PaymentProducts) o;
        // The comparison order differs from the constructor order but covers the same eight
        // fields. Nullable fields go through Objects.equals, so two nulls match, while the
        // non-null orderItems calls equals directly.
        return Objects.equals(effectivePurchaseDateUtc, that.effectivePurchaseDateUtc) &&
                Objects.equals(destinationId, that.destinationId) &&
                orderItems.equals(that.orderItems) &&
                Objects.equals(originId, that.originId) &&
                Objects.equals(riderEmailAddress, that.riderEmailAddress) &&
                Objects.equals(multiLegJourneyId, that.multiLegJourneyId) &&
                Objects.equals(previousTransferAgencyId, that.previousTransferAgencyId) &&
                Objects.equals(nextTransferAgencyId, that.nextTransferAgencyId);
    }

    @Nullable
    public Integer getDestinationId() {
        return destinationId;
    }

    @Nullable
    public Long getEffectivePurchaseDateUtc() {
        return effectivePurchaseDateUtc;
    }

    @Nullable
    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    @Nullable
    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }

    @Nonnull
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    @Nullable
    public Integer getOriginId() {
        return originId;
    }

    @Nullable
    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    @Nullable
    public String getRiderEmailAddress() {
        return riderEmailAddress;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the same order that equals checks them. Any null field contributes
        // 0, so an instance whose seven nullable fields are all null gets its hash only from the
        // item list's hash code in the third slot.
        return Objects.hash(
                effectivePurchaseDateUtc, destinationId, orderItems, originId, riderEmailAddress, multiLegJourneyId,
                previousTransferAgencyId, nextTransferAgencyId);
    }
}
