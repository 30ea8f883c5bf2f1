/*
 * Fluent builder that holds the two parts of a PurchaseRequestV2: a 3DS authentication request and
 * the payment products. Each with-method builds its model straight away from plain arguments and
 * returns the builder, so the calls can be chained in any order before build. Calling a
 * with-method again replaces the part it set before. A part that was never set stays null and is
 * passed to the request as null.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentModel;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.talrovo.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.List;

/**
 * Builder to help with constructing new PurchaseRequestV2.
 */
public class PurchaseRequestV2Builder {
    /**
     * Null until withPaymentProducts is called.
     */
    private PaymentProducts paymentProducts;
    /**
     * Null until withAuth3DSRequest is called.
     */
    private Auth3DSRequest auth3DSRequest;

    public PurchaseRequestV2Builder() {

    }

    /**
     * Construct a {@link PurchaseRequestV2}.
     *
     * @return PurchaseRequestV2
     */
    public PurchaseRequestV2 build() {
        return new PurchaseRequestV2(auth3DSRequest, paymentProducts);
    }

    /**
     * Create an auth 3DS request for a purchase.
     */
    public PurchaseRequestV2Builder withAuth3DSRequest(
            final Price price,
            final PaymentModel paymentModelData,
            final String requestorMerchantName,
            final String identityValue,
            final String identityType,
            final List<String> auth3DSOptions,
            final String requestId
    ) throws PaymentDataException {
        // The 3DS request always holds exactly one Payment, for the full amount of the given
        // price, so price must not be null. The raw option strings are wrapped in Auth3DSOptions,
        // and the identity value and type are combined into a UserIdentity.
        this.auth3DSRequest = new Auth3DSRequest(
                price,
                Collections.singletonList(new Payment(price.getAmount(), paymentModelData, new Auth3DSOptions(auth3DSOptions))),
                requestorMerchantName,
                new UserIdentity(identityValue, identityType),
                requestId
        );
        return this;
    }

    /**
     * Create a payment products model object for a purchase.
     */
    public PurchaseRequestV2Builder withPaymentProducts(
            final Integer accountBalanceUsed,
            final Integer amountOutstanding,
            final List<LineItem> lineItems,
            final String description,
            final Long timestamp,
            final String merchantReference,
            final String orderId,
            final String purchaseTag
    ) {
        // Line items are turned into order items by a new OrderItemListFactory on each call. The
        // other values are passed on unchanged and may be null.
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
}
