package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * The InComm barcode payload and its expiry time in milliseconds.
 */
public class InCommBarcodeResponse {
    @Nullable public final String barcode;
    @Nullable public final Long expirationDate;

    public InCommBarcodeResponse(
            @Nullable final String barcode,
            @Nullable final Long expirationDate) {
        this.barcode = barcode;
        this.expirationDate = expirationDate;
    }
}
