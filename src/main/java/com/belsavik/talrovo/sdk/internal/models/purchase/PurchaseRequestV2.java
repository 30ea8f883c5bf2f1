/*
 * Pairs an Auth3DSRequest with the PaymentProducts being bought. Both are required, and both
 * decide equality and the hash.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * A purchase request to be sent to the purchase broker for product purchase.
 */
public class PurchaseRequestV2 {


    @Nonnull
    private final Auth3DSRequest auth3DSRequest;

    @Nonnull
    private final PaymentProducts products;

    public PurchaseRequestV2(@Nonnull Auth3DSRequest auth3DSRequest,
                             @Nonnull PaymentProducts products) {
        this.auth3DSRequest = auth3DSRequest;
        this.products = products;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseRequestV2 that = (PurchaseRequestV2) o;

        // Calls auth3DSRequest.equals directly, so this object's auth3DSRequest must be non-null
        // here or a NullPointerException is thrown. The products field goes through the null-safe
        // Objects.equals.
        return auth3DSRequest.equals(that.auth3DSRequest) &&
                Objects.equals(products, that.products);
    }

    @Nonnull
    public Auth3DSRequest getAuth3DSRequest() {
        return auth3DSRequest;
    }

    @Nonnull
    public PaymentProducts getProducts() {
        return products;
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same two fields, so equal requests hash alike.
        return Objects.hash(auth3DSRequest, products);
    }
}
