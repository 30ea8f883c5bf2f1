/*
 * Pairs a nullable barcode with a nullable error, as the result type of barcode generation calls.
 */
package com.belsavik.talrovo.sdk.jobs.barcode;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.models.ticket.Barcode;

import javax.annotation.Nullable;

/**
 * A generated barcode, or the error that stopped it.
 */
public class BarcodeGenerationResult {

    @Nullable private final Barcode barcode;
    @Nullable private final Error error;

    public BarcodeGenerationResult(@Nullable final Barcode barcode, @Nullable final Error error) {
        this.barcode = barcode;
        this.error = error;
    }

    @Nullable
    public Barcode getBarcode() {
        return barcode;
    }

    @Nullable
    public Error getError() {
        return error;
    }

    public boolean hasFailed() {
        // Only the error decides the outcome, so a result with both fields null counts as a
        // success with no barcode.
        return error != null;
    }
}
