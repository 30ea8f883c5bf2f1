/*
 * Holds an optional agreement id and merchant reference as an immutable value compared on both
 * fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class MitAgreement {
    @Nullable
    private final String agreementId;
    @Nullable
    private final String merchantReference;

    public MitAgreement(
            @Nullable final String agreementId,
            @Nullable final String merchantReference
    ) {
        this.agreementId = agreementId;
        this.merchantReference = merchantReference;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final MitAgreement casted = (MitAgreement) other;

        // Objects.equals lets null match null, so two agreements with neither field set are equal.
        return Objects.equals(agreementId, casted.agreementId) &&
                Objects.equals(merchantReference, casted.merchantReference);
    }

    @Nullable
    public String getAgreementId() {
        return agreementId;
    }

    @Nullable
    public String getMerchantReference() {
        return merchantReference;
    }

    @Override
    public int hashCode() {
        // With both fields null, Objects.hash yields 31*(31*1+0)+0 = 961; a set field adds its
        // String hash in place of the 0.
        return Objects.hash(agreementId, merchantReference);
    }
}
