package com.belsavik.talrovo.sdk.platform.events;

import com.belsavik.talrovo.sdk.models.abt.BarcodeToken;

/** The saved barcode token changed; null when it was removed. */
public class BarcodeTokenUpdatedEvent implements Event {

    private final BarcodeToken barcodeToken;

    public BarcodeTokenUpdatedEvent(final BarcodeToken barcodeToken) {
        this.barcodeToken = barcodeToken;
    }

    public BarcodeToken getBarcodeToken() {
        return barcodeToken;
    }
}
