/*
 * Immutable pairing of a brand name with the Date it was last modified, compared and hashed on
 * both values.
 */
package com.belsavik.talrovo.sdk.internal.models.brand_data;

import java.util.Date;

/**
 * Holds the brand name and the date the data was last modified.
 */
public class BrandData {

    public final String brandName;
    /**
     * Kept as the same Date reference that was passed in, not a copy.
     */
    public final Date lastModified;

    public BrandData(final String brandName, final Date lastModified) {
        this.brandName = brandName;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final BrandData brandData = (BrandData) o;
        if (!brandName.equals(brandData.brandName)) {
            return false;
        }
        // Date equality compares the millisecond instant, so two BrandData built from separate
        // Date objects at the same time are equal.
        return lastModified.equals(brandData.lastModified);
    }

    @Override
    public final int hashCode() {
        int result = brandName.hashCode();
        result = 31 * result + lastModified.hashCode();
        return result;
    }
}
