package com.belsavik.talrovo.sdk.internal.models.abt;

import javax.annotation.Nullable;

/**
 * Request body that carries only a label (see UpdateTokenLabelRequestConverter).
 */
public class UpdateTokenLabelRequest {
    @Nullable public final String label;

    public UpdateTokenLabelRequest(@Nullable final String label) {
        this.label = label;
    }
}
