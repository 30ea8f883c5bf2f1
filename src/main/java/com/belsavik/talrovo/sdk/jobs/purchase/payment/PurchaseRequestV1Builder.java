package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentModel;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.talrovo.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.get.PassListFactory;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Collects a card purchase request: who pays, the amount due, the payments, and either an ABT
 * travel token order or the ticket details. Fields left unset go into the request as null.
 */
class PurchaseRequestV1Builder {

    @Nonnull private final List<Payment> payments = new ArrayList<>();
    private String requestReference;
    private UserIdentity userIdentity;
    private Price paymentDue;
    @Nullable private String promotionValidationKey;
    @Nullable private PaymentOrder order;
    @Nullable private PaymentProducts products;

    @Nonnull
    PurchaseRequestV1Builder withRequestReference(final String requestReference) {
        this.requestReference = requestReference;
        return this;
    }

    @Nonnull
    PurchaseRequestV1Builder withUserIdentity(final String appId, @Nullable final String accountId) {
        this.userIdentity = new UserIdentity(appId, accountId);
        return this;
    }

    @Nonnull
    PurchaseRequestV1Builder withPaymentDue(final Price paymentDue) {
        this.paymentDue = paymentDue;
        return this;
    }

    @Nonnull
    PurchaseRequestV1Builder withPromotionValidationKey(@Nullable final String promotionValidationKey) {
        this.promotionValidationKey = promotionValidationKey;
        return this;
    }

    /** An ABT purchase: the travel token and a pass for each unit of each line item. */
    @Nonnull
    PurchaseRequestV1Builder withAbtTravelToken(@Nonnull final String tokenId, @Nonnull final List<LineItem> lineItems) {
        this.order = new PaymentOrder(tokenId, new PassListFactory().createPaymentPasses(lineItems));
        return this;
    }

    /** A ticket purchase: stations (both or neither), the line items and the rider's details. */
    @Nonnull
    PurchaseRequestV1Builder withTicketDetails(
            @Nullable final Integer departureStationId,
            @Nullable final Integer arrivalStationId,
            @Nonnull final List<LineItem> lineItems,
            @Nullable final String customerEmail,
            @Nullable final Long effectivePurchaseTimestamp,
            @Nullable final String multiLegJourneyId,
            @Nullable final String previousTransferAgencyId,
            @Nullable final String nextTransferAgencyId) {
        this.products = new PaymentProducts(
                departureStationId,
                arrivalStationId,
                new OrderItemListFactory().createOrderItemsFromLineItems(lineItems),
                customerEmail,
                effectivePurchaseTimestamp,
                multiLegJourneyId,
                previousTransferAgencyId,
                nextTransferAgencyId);
        return this;
    }

    /** Adds a payment of the given price with the given card; payments keep the order they are added in. */
    @Nonnull
    PurchaseRequestV1Builder addPayment(@Nonnull final Price price, @Nonnull final PaymentModel paymentModel)
            throws PaymentDataException {
        payments.add(new Payment(price.getAmount(), paymentModel, null));
        return this;
    }

    @Nonnull
    PurchaseRequestV1 build() {
        return new PurchaseRequestV1(
                paymentDue,
                null,
                new ArrayList<>(payments),
                products,
                requestReference,
                userIdentity,
                order,
                promotionValidationKey);
    }
}
