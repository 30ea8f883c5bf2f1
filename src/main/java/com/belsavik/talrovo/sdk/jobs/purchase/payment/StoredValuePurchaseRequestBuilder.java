/*
 * Fluent builder that gathers the fields of a StoredValuePurchaseRequest and passes them, as they
 * are, to its constructor in build. Simple setters store values directly. setPaymentOrder,
 * setPaymentProducts and setUserIdentity build their models from raw arguments when they are
 * called, so calling one again replaces the earlier model. Any field that was never set reaches
 * the request as null. build can be called more than once, and each call uses the current field
 * values.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePurchaseRequest;
import com.belsavik.talrovo.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.get.PassListFactory;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builder object for constructing StoredValuePurchaseRequests.
 */
public class StoredValuePurchaseRequestBuilder {

    private String reference;
    private Price price;
    /**
     * Only set by setPaymentProducts. It is left null if that method is never called.
     */
    @Nullable private PaymentProducts paymentProducts;
    private String purchaseNote;
    private String purchaseTag;
    private UserIdentity userIdentity;
    /**
     * Only set by setPaymentOrder. Its reference is separate from the top-level reference set by
     * setReference.
     */
    @Nullable private PaymentOrder paymentOrder;

    public StoredValuePurchaseRequestBuilder() {
    }

    /**
     * Construct a StoredValuePurchaseRequest.
     *
     * @return StoredValuePurchaseRequest
     */
    public StoredValuePurchaseRequest build() {
        return new StoredValuePurchaseRequest(
                reference,
                price,
                paymentProducts,
                purchaseNote,
                purchaseTag,
                userIdentity,
                paymentOrder
        );
    }

    @Nonnull
    public StoredValuePurchaseRequestBuilder setReference(
            @Nonnull final String reference
    ) {

        this.reference = reference;
        return this;
    }

    @Nonnull
    public StoredValuePurchaseRequestBuilder setPaymentOrder(
            @Nonnull final String reference,
            @Nonnull final List<LineItem> lineItems
    ) {

        // Line items are turned into payment passes by a new PassListFactory. These are not the
        // order items that setPaymentProducts produces.
        this.paymentOrder = new PaymentOrder(reference, new PassListFactory().createPaymentPasses(lineItems));
        return this;
    }

    @Nonnull
    public StoredValuePurchaseRequestBuilder setPrice(
            @Nonnull final Price price
    ) {
        this.price = price;
        return this;
    }

    /**
     * Holds the same values as PurchaseRequestV2Builder.withPaymentProducts. Line items become
     * order items through OrderItemListFactory, and the nullable values are passed on unchanged.
     */
    @Nonnull
    public StoredValuePurchaseRequestBuilder setPaymentProducts(
            @Nullable final Integer accountBalanceUsed,
            @Nullable final Integer amountOutstanding,
            @Nonnull final List<LineItem> lineItems,
            @Nonnull final String description,
            @Nullable final Long timestamp,
            @Nullable final String merchantReference,
            @Nullable final String orderId,
            @Nullable final String purchaseTag
    ) {
        // This purchaseTag goes inside PaymentProducts. It is separate from the request-level tag
        // set by setPurchaseTag.
        this.paymentProducts = new PaymentProducts(
                accountBalanceUsed,
                amountOutstanding,
                new OrderItemListFactory().createOrderItemsFromLineItems(lineItems),
                description,
                timestamp,
                merchantReference,
                orderId,
                purchaseTag
        );
        return this;
    }

    @Nonnull
    public StoredValuePurchaseRequestBuilder setPurchaseNote(
            @Nonnull final String purchaseNote
    ) {
        this.purchaseNote = purchaseNote;
        return this;
    }

    @Nonnull
    public StoredValuePurchaseRequestBuilder setPurchaseTag(
            @Nonnull final String purchaseTag
    ) {
        this.purchaseTag = purchaseTag;
        return this;
    }

    /**
     * The value and type are stored together as a single UserIdentity, so both have to be given in
     * the same call.
     */
    @Nonnull
    public StoredValuePurchaseRequestBuilder setUserIdentity(
            @Nonnull final String value,
            @Nonnull final String type
    ) {
        this.userIdentity = new UserIdentity(value, type);
        return this;
    }
}
