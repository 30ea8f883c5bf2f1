package com.belsavik.talrovo.sdk.jobs.barcode;

import javax.annotation.Nonnull;

/** Wraps an internal barcode generator in the public one. */
public class BarcodeGeneratorFactory {

    @Nonnull
    public BarcodeGenerator create(@Nonnull final BarcodeInternalGenerator internalGenerator) {
        return new BarcodeGenerator(internalGenerator);
    }
}
