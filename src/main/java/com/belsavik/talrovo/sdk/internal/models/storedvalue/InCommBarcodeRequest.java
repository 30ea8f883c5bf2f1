/*
 * Holds the body of a cash top-up barcode request in public final fields, each assigned once. The
 * @Nonnull and @Nullable marks show which fields are expected, but nothing here enforces them.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Body of the request for an InComm cash top-up barcode.
 */
public class InCommBarcodeRequest {
    @Nonnull public final String appId;
    @Nonnull public final String requestId;
    @Nonnull public final UserIdentity userIdentity;
    /**
     * Biller id and UPC are the two optional values, and both are also nullable on
     * CashPaymentOptionInternal.
     */
    @Nullable public final String billerId;
    @Nullable public final String upc;
    @Nonnull public final Restrictions restrictions;
    @Nonnull public final String walletId;

    public InCommBarcodeRequest(
            @Nonnull final String appId,
            @Nonnull final String requestId,
            @Nonnull final UserIdentity userIdentity,
            @Nullable final String billerId,
            @Nullable final String upc,
            @Nonnull final Restrictions restrictions,
            @Nonnull final String walletId) {
        this.appId = appId;
        this.requestId = requestId;
        this.userIdentity = userIdentity;
        this.billerId = billerId;
        this.upc = upc;
        this.restrictions = restrictions;
        this.walletId = walletId;
    }
}
