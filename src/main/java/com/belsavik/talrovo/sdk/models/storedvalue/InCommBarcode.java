/*
 * Immutable barcode value holding a payload string and an expiration Date. getExpirationDate
 * returns CopyUtils.copyDate applied to the stored date, while equals and hashCode use the stored
 * date directly alongside the payload.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;

public class InCommBarcode {

    @Nonnull
    private final String payload;
    @Nonnull
    private final Date expirationDate;

    public InCommBarcode(@Nonnull String payload, @Nonnull Date expirationDate) {
        this.payload = payload;
        this.expirationDate = expirationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InCommBarcode that = (InCommBarcode) o;
        return Objects.equals(payload, that.payload)
                && Objects.equals(expirationDate, that.expirationDate);
    }

    @Nonnull
    public Date getExpirationDate() {
        // Goes through CopyUtils.copyDate instead of returning the field, unlike getPayload, which
        // returns its String unchanged.
        return CopyUtils.copyDate(expirationDate);
    }

    @Nonnull
    public String getPayload() {
        return payload;
    }

    @Override
    public int hashCode() {
        return Objects.hash(payload, expirationDate);
    }
}
