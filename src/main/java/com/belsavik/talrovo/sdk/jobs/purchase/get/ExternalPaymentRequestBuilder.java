/*
 * Collects the parts of an external payment request through chained setters and assembles them in
 * build. Each setter stores one field and returns the same builder; setPaymentOrder and
 * setPaymentProducts convert line items as they are set. Setters may be called in any order,
 * except that setPrice and setMetadata both affect metadata. Fields never set reach the request as
 * null.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.helpers.ImmutableMaps;
import com.belsavik.talrovo.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.talrovo.sdk.models.purchase.ExternalPaymentRequestBody;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class ExternalPaymentRequestBuilder {

    private Price price;
    private String redirectUrl;
    private Map<String, String> metadata;
    private PaymentOrder paymentOrder;
    private String callbackUrl;
    private PaymentProducts paymentProducts;
    private String reference;
    private UserIdentity userIdentity;

    public ExternalPaymentRequestBuilder() {
    }

    /**
     * User identity, reference, price, products and order form the request body, while redirect
     * URL, callback URL and metadata go on the outer request. Build reads the current fields each
     * time, so it can be called more than once.
     */
    @Nonnull
    public ExternalPaymentRequest build() {
        ExternalPaymentRequestBody requestBody = new ExternalPaymentRequestBody(userIdentity, reference, price,
                paymentProducts, paymentOrder);
        return new ExternalPaymentRequest(requestBody, redirectUrl, callbackUrl, metadata);
    }

    @Nonnull
    public ExternalPaymentRequestBuilder setPrice(Price price) {
        this.price = price;
        // Setting the price gives metadata a new empty map if none has been set yet. Metadata
        // set earlier is kept. If neither is called, metadata stays null.
        if (metadata == null) {
            metadata = new LinkedHashMap<>();
        }
        return this;
    }

    @Nonnull
    public ExternalPaymentRequestBuilder setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    /**
     * Replaces any metadata, including the empty map setPrice may have added, with the map
     * returned by ImmutableMaps.copyOf.
     */
    @Nonnull
    public ExternalPaymentRequestBuilder setMetadata(@Nonnull Map<String, String> metadata) {
        this.metadata = ImmutableMaps.copyOf(metadata);
        return this;
    }

    /**
     * A new PassListFactory turns the line items into passes on each call; calling again replaces
     * the earlier order.
     */
    @Nonnull
    public ExternalPaymentRequestBuilder setPaymentOrder(String currency, List<LineItem> lineItems) {
        PaymentOrder order = new PaymentOrder(currency,
                new PassListFactory().createPaymentPasses(lineItems));
        this.paymentOrder = order;
        return this;
    }

    @Nonnull
    public ExternalPaymentRequestBuilder setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    /**
     * A new OrderItemListFactory turns the line items into order items. The amount limits, biller
     * id, UPC and URL may be null and are passed on, and the fifth constructor argument is always
     * null here.
     */
    @Nonnull
    public ExternalPaymentRequestBuilder setPaymentProducts(@Nullable Integer minimumAmount,
                                                            @Nullable Integer maximumAmount,
                                                            @Nonnull List<LineItem> lineItems, @Nonnull String currency,
                                                            @Nullable String billerId,
                                                            @Nullable String upc,
                                                            @Nullable String url) {
        PaymentProducts paymentProducts = new PaymentProducts(minimumAmount,
                maximumAmount,
                new OrderItemListFactory().createOrderItemsFromLineItems(lineItems),
                currency,
                null,
                billerId,
                upc,
                url);
        this.paymentProducts = paymentProducts;
        return this;
    }

    @Nonnull
    public ExternalPaymentRequestBuilder setReference(String reference) {
        this.reference = reference;
        return this;
    }

    /**
     * Each call makes a new UserIdentity from the id and type, replacing any earlier one.
     */
    @Nonnull
    public ExternalPaymentRequestBuilder setUserIdentity(String id, String type) {
        this.userIdentity = new UserIdentity(id, type);
        return this;
    }

}
