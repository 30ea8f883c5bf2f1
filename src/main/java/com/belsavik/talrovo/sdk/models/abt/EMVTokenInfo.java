package com.belsavik.talrovo.sdk.models.abt;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Value type compared on all three fields. Two instances with both card digit fields null are
 * equal when form factors match.
 */
public class EMVTokenInfo {

    @Nonnull
    private final String formFactor;

    @Nullable
    private final String fpanLast4;

    @Nullable
    private final String dpanLast4;

    public EMVTokenInfo(
            @Nonnull final String formFactor,
            @Nullable final String fpanLast4,
            @Nullable final String dpanLast4) {
        this.formFactor = formFactor;
        this.fpanLast4 = fpanLast4;
        this.dpanLast4 = dpanLast4;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final EMVTokenInfo that = (EMVTokenInfo) obj;
        // formFactor goes through Objects.equals even though it is @Nonnull, so a null form factor
        // does not throw here.
        return Objects.equals(formFactor, that.formFactor)
                && Objects.equals(fpanLast4, that.fpanLast4)
                && Objects.equals(dpanLast4, that.dpanLast4);
    }

    /**
     * @return The last four digits of the DPAN associated with the funding device. May be null.
     */
    @Nullable
    public String getDpanLast4() {
        return dpanLast4;
    }

    /**
     * @return The form factor of the funding device
     */
    @Nonnull
    public String getFormFactor() {
        return formFactor;
    }

    /**
     * @return The last four digits of the FPAN associated with the funding device. May be null.
     */
    @Nullable
    public String getFpanLast4() {
        return fpanLast4;
    }

    @Override
    public int hashCode() {
        // This field set matches equals.
        return Objects.hash(formFactor, fpanLast4, dpanLast4);
    }
}
