package com.belsavik.talrovo.sdk.jobs.barcode;

import javax.annotation.Nonnull;

/**
 * The public barcode generator of one ticket: each call builds the barcode afresh, so dynamic
 * barcodes stay current.
 */
public class BarcodeGenerator {

    @Nonnull private final BarcodeInternalGenerator internalGenerator;

    public BarcodeGenerator(@Nonnull final BarcodeInternalGenerator internalGenerator) {
        this.internalGenerator = internalGenerator;
    }

    @Nonnull
    public BarcodeGenerationResult getPrimaryBarcode() {
        return internalGenerator.getPrimaryBarcode();
    }

    @Nonnull
    public BarcodeGenerationResult getBarcode(@Nonnull final String barcodeName) {
        return internalGenerator.getBarcode(barcodeName);
    }
}
