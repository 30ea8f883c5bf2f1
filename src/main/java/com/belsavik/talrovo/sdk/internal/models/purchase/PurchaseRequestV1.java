/*
 * Gathers what the purchase broker needs for one purchase: who is buying, a reference, the amount
 * to debit and its description, and the payments that cover it. It can also carry the products,
 * the order and a promotion validation key. The class only stores and returns these values and
 * checks none of them, so the payments are never summed against the amount, and null or empty
 * fields are kept as given.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A purchase request to be sent to the purchase broker for product purchase.
 */
public class PurchaseRequestV1 {

    /**
     * Details of the user that is making the purchase.
     */
    private final UserIdentity userIdentity;

    /**
     * A reference for the request.
     */
    private final String requestReference;

    /**
     * The amount and currency for the user to be debited.
     */
    private final Price amount;

    /**
     * Details to be presented in the transaction history of the user.
     */
    private final String description;

    /**
     * A list of payments that covers the amount indicated by the `amount` element.
     */
    private final List<Payment> payments;

    /**
     * The products of the purchase request
     */
    @Nullable
    private final PaymentProducts products;

    /**
     * The order information for a purchase request
     */
    @Nullable
    private final PaymentOrder order;

    /**
     * Optional. When null it still takes part in equals and hashCode, matching only another null
     * and adding 0 to the hash.
     */
    @Nullable
    private final String promotionValidationKey;

    /**
     * The parameters come in a different order from the fields. Description, requestReference and
     * promotionValidationKey are all Strings, so swapping two of them at a call site still
     * compiles and silently mixes up the values.
     */
    public PurchaseRequestV1(Price amount,
                             String description,
                             List<Payment> payments,
                             @Nullable PaymentProducts products,
                             String requestReference,
                             UserIdentity userIdentity,
                             @Nullable PaymentOrder order,
                             @Nullable String promotionValidationKey) {
        this.userIdentity = userIdentity;
        this.requestReference = requestReference;
        this.amount = amount;
        this.description = description;
        this.payments = payments;
        this.products = products;
        this.order = order;
        this.promotionValidationKey = promotionValidationKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseRequestV1 that = (PurchaseRequestV1) o;

        // All eight fields must match. Objects.equals handles nulls, so a field that is null on
        // both sides counts as equal.
        return Objects.equals(userIdentity, that.userIdentity) &&
                Objects.equals(requestReference, that.requestReference) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(description, that.description) &&
                Objects.equals(payments, that.payments) &&
                Objects.equals(products, that.products) &&
                Objects.equals(order, that.order) &&
                Objects.equals(promotionValidationKey, that.promotionValidationKey);
    }

    public Price getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    @Nullable
    public PaymentOrder getOrder() {
        return order;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    @Nullable
    public PaymentProducts getProducts() {
        return products;
    }

    @Nullable
    public String getPromotionValidationKey() {
        return promotionValidationKey;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    @Override
    public int hashCode() {
        // Starts from the userIdentity hash, or 0 if it is null. For each further field it
        // multiplies by 31 and adds that field's hash, or 0 if null. If only userIdentity is set,
        // with hash h, the seven remaining steps give h times 31 to the seventh power, wrapping on
        // int overflow. With every field null the result is 0.
        int result = userIdentity != null ? userIdentity.hashCode() : 0;
        result = 31 * result + (requestReference != null ? requestReference.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (payments != null ? payments.hashCode() : 0);
        result = 31 * result + (products != null ? products.hashCode() : 0);
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (promotionValidationKey != null ? promotionValidationKey.hashCode() : 0);
        return result;
    }
}
