/*
 * Picks a layout preset from three optional sources in priority order: override, then server, then
 * brand. The first one that is exactly "VISVAL_FIRST" or "BARCODE_FIRST" wins, and "BARCODE_FIRST"
 * is the default. For example, override "x", server null and brand "VISVAL_FIRST" resolve to
 * "VISVAL_FIRST".
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LayoutPresetValidator {

    /**
     * Matching is exact and case-sensitive. Null or any other string gives null, so the caller
     * falls through to the next source.
     */
    @Nullable
    private static String validatePreset(@Nullable final String preset) {
        if (preset == null) {
            return null;
        }
        if (preset.equals("VISVAL_FIRST") || preset.equals("BARCODE_FIRST")) {
            return preset;
        }
        return null;
    }

    @Nonnull
    public static String resolveLayoutPreset(
            @Nullable String overrideLayoutPreset,
            @Nullable String serverLayoutPreset,
            @Nullable String brandLayoutPreset
    ) {
        String layoutPreset = validatePreset(overrideLayoutPreset);
        if (layoutPreset != null) {
            return layoutPreset;
        }
        layoutPreset = validatePreset(serverLayoutPreset);
        if (layoutPreset != null) {
            return layoutPreset;
        }
        layoutPreset = validatePreset(brandLayoutPreset);
        if (layoutPreset != null) {
            return layoutPreset;
        }
        return "BARCODE_FIRST";
    }
}
