package com.belsavik.talrovo.sdk.internal.models.abt;

import javax.annotation.Nullable;

/**
 * Request body that carries only a label (see EnrolBarcodeTokenRequestConverter).
 */
public class EnrolBarcodeTokenRequest {
    @Nullable public final String label;

    public EnrolBarcodeTokenRequest(@Nullable final String label) {
        this.label = label;
    }
}
