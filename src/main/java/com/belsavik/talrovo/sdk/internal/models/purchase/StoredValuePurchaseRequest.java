/*
 * Immutable stored-value purchase request holding ledgerPosition, price, reason, svaId and
 * userIdentity, plus optional paymentProducts and order. When an order is given, the constructor
 * also builds a StoredValuePaymentRequestBody from the five required values, so those values are
 * held both directly and nested. The getters only read fields; equality and hashing cover all
 * eight fields, the derived body included.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class StoredValuePurchaseRequest {

    @Nonnull
    private final String ledgerPosition;
    @Nullable
    private final PaymentOrder order;
    @Nonnull
    private final Price price;
    @Nullable
    private final PaymentProducts paymentProducts;
    @Nonnull
    private final String reason;
    @Nonnull
    private final String svaId;
    @Nonnull
    private final UserIdentity userIdentity;
    @Nullable
    private final StoredValuePaymentRequestBody storedValuePaymentRequestBody;

    /**
     * Parameter order differs from field order: paymentProducts comes third and order last.
     * ledgerPosition, reason and svaId are all Strings, so a call with two of them swapped still
     * compiles.
     */
    public StoredValuePurchaseRequest(
            @Nonnull final String ledgerPosition,
            @Nonnull final Price price,
            @Nullable final PaymentProducts paymentProducts,
            @Nonnull final String reason,
            @Nonnull final String svaId,
            @Nonnull final UserIdentity userIdentity,
            @Nullable final PaymentOrder order) {
        this.ledgerPosition = ledgerPosition;
        this.order = order;
        this.price = price;
        this.paymentProducts = paymentProducts;
        this.reason = reason;
        this.svaId = svaId;
        this.userIdentity = userIdentity;
        // The nested body exists only when order is non-null; with a null order
        // getStoredValuePaymentRequestBody returns null. It is given the same references passed to
        // this constructor, so its fields match the top-level ones.
        this.storedValuePaymentRequestBody = order != null ?
                new StoredValuePaymentRequestBody(ledgerPosition, price, reason, svaId, userIdentity) : null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final StoredValuePurchaseRequest that = (StoredValuePurchaseRequest) o;
        // The body depends only on whether order is null and on the five values it was built from,
        // which are all compared here too. Comparing it therefore never changes the result for two
        // requests that already agree on those fields.
        return Objects.equals(ledgerPosition, that.ledgerPosition) &&
                Objects.equals(order, that.order) &&
                Objects.equals(price, that.price) &&
                Objects.equals(paymentProducts, that.paymentProducts) &&
                Objects.equals(reason, that.reason) &&
                Objects.equals(storedValuePaymentRequestBody, that.storedValuePaymentRequestBody) &&
                Objects.equals(svaId, that.svaId) &&
                Objects.equals(userIdentity, that.userIdentity);
    }

    @Nonnull
    public String getLedgerPosition() {
        return ledgerPosition;
    }

    @Nullable
    public PaymentOrder getOrder() {
        return order;
    }

    @Nullable
    public PaymentProducts getPaymentProducts() {
        return paymentProducts;
    }

    @Nonnull
    public Price getPrice() {
        return price;
    }

    @Nonnull
    public String getReason() {
        return reason;
    }

    @Nullable
    public StoredValuePaymentRequestBody getStoredValuePaymentRequestBody() {
        return storedValuePaymentRequestBody;
    }

    @Nonnull
    public String getSvaId() {
        return svaId;
    }

    @Nonnull
    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping equal requests on equal hash
        // codes.
        return Objects.hash(ledgerPosition, order, price, paymentProducts, reason, storedValuePaymentRequestBody, svaId, userIdentity);
    }
}
