package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Summary of a barcode included on a ticket. Does not include the full data of the barcode.
 */
public class BarcodeSummary {

    @Nullable private final String name;
    /**
     * Must not be null, because equals calls symbology.equals directly. name may be null and is
     * compared with Objects.equals.
     */
    @Nonnull private final String symbology;
    private final boolean dynamic;

    public BarcodeSummary(@Nullable final String name,
                          @Nonnull final String symbology,
                          final boolean dynamic) {
        this.name = name;
        this.symbology = symbology;
        this.dynamic = dynamic;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BarcodeSummary that = (BarcodeSummary) o;
        return dynamic == that.dynamic &&
                Objects.equals(name, that.name) &&
                symbology.equals(that.symbology);
    }

    /**
     * @return the name of the barcode.
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @return the symbology of the barcode.
     */
    @Nonnull
    public String getSymbology() {
        return symbology;
    }

    /**
     * Uses the same three fields as equals. Changing one method without the other breaks
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, symbology, dynamic);
    }

    /**
     * @return whether this barcode is dynamic.
     */
    public boolean isDynamic() {
        return dynamic;
    }
}
