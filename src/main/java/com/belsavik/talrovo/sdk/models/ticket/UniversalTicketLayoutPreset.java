package com.belsavik.talrovo.sdk.models.ticket;

import javax.annotation.Nonnull;

/**
 * Which comes first on the universal ticket screen: the visual validation or the barcode.
 */
public enum UniversalTicketLayoutPreset {
    VISVAL_FIRST,
    BARCODE_FIRST;

    /** The name the display configuration stores, as LayoutPresetValidator accepts it. */
    @Nonnull
    public String getName() {
        return name();
    }
}
