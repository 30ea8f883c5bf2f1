package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains a barcode payload and information about how to interpret it.
 */
public class Barcode {

    /**
     * The four non-null strings must not be null, because equals calls equals on them directly.
     * Only name may be null.
     */
    @Nonnull private final String payload;
    @Nonnull private final String encodingType;
    @Nonnull private final String encodingFormat;
    @Nonnull private final String symbology;
    @Nullable private final String name;
    private final boolean primary;
    private final boolean dynamic;

    public Barcode(
            @Nonnull final String payload,
            @Nonnull final String encodingType,
            @Nonnull final String encodingFormat,
            @Nonnull final String symbology,
            @Nullable final String name,
            final boolean primary,
            final boolean dynamic) {
        this.payload = payload;
        this.encodingType = encodingType;
        this.encodingFormat = encodingFormat;
        this.symbology = symbology;
        this.name = name;
        this.primary = primary;
        this.dynamic = dynamic;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Barcode barcode = (Barcode) o;
        // The boolean flags are checked first, and a mismatch there skips the string comparisons.
        // Two barcodes with the same payload but a different primary or dynamic flag are unequal.
        return primary == barcode.primary &&
                dynamic == barcode.dynamic &&
                payload.equals(barcode.payload) &&
                encodingType.equals(barcode.encodingType) &&
                encodingFormat.equals(barcode.encodingFormat) &&
                symbology.equals(barcode.symbology) &&
                Objects.equals(name, barcode.name);
    }

    /**
     * @return the type of format used for the payload of this barcode.
     */
    @Nonnull
    public String getEncodingFormat() {
        return encodingFormat;
    }

    /**
     * @return the type of encoding used for the payload of this barcode.
     */
    @Nonnull
    public String getEncodingType() {
        return encodingType;
    }

    /**
     * @return the name of the barcode.
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @return the payload of data of this barcode.
     */
    @Nonnull
    public String getPayload() {
        return payload;
    }

    /**
     * @return the symbology of the barcode.
     */
    @Nonnull
    public String getSymbology() {
        return symbology;
    }

    /**
     * Must cover the same seven fields as equals. Objects.hash boxes primary and dynamic before
     * hashing them.
     */
    @Override
    public int hashCode() {
        return Objects.hash(payload, encodingType, encodingFormat, symbology, name, primary, dynamic);
    }

    /**
     * @return whether this barcode is dynamic.
     */
    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * @return whether this barcode is the primary barcode.
     */
    public boolean isPrimary() {
        return primary;
    }
}
