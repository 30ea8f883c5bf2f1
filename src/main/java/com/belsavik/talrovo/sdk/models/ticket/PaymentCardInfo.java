package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Payment card information.
 */
public class PaymentCardInfo {

    /**
     * The Primary Account Number of the payment card which is masked out except for the last 4
     * digits.
     */
    @Nonnull
    private final String maskedPan;

    /**
     * The name of the payment card vendor
     */
    @Nonnull
    private final String paymentCardType;

    /**
     * Both values are stored as given. No masking or format check happens here.
     */
    public PaymentCardInfo(
            @Nonnull final String maskedPan,
            @Nonnull final String paymentCardType
    ) {
        this.maskedPan = maskedPan;
        this.paymentCardType = paymentCardType;
    }

    @Nonnull
    public String getMaskedPan() {
        return maskedPan;
    }

    @Nonnull
    public String getPaymentCardType() {
        return paymentCardType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentCardInfo that = (PaymentCardInfo) o;
        // Both fields are dereferenced directly, so a null maskedPan or paymentCardType makes
        // equals throw NullPointerException.
        return maskedPan.equals(that.maskedPan) &&
                paymentCardType.equals(that.paymentCardType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maskedPan, paymentCardType);
    }

}
