package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Objects;

/**
 * HTTP body class for updating autoload amounts and thresholds
 */
public class AutoloadUpdateRequestBody {
    public final Money amount;
    public final String status;
    public final Money threshold;

    /**
     * Creates an HTTP request body for updating autoloads
     * @param status the new status, as an AutoloadStatus name
     * @param amount the new autoload value
     * @param threshold the new threshold
     */
    public AutoloadUpdateRequestBody(String status, Money amount, Money threshold) {
        // The constructor takes status first, unlike the field order. amount and threshold are
        // both Money, so swapping them still compiles.
        this.amount = amount;
        this.threshold = threshold;
        this.status = status;
    }

    /**
     * equals and hashCode are final, so subclasses cannot change equality. All three fields are
     * compared null-safely.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AutoloadUpdateRequestBody otherAutoloadUpdateRequestBody = (AutoloadUpdateRequestBody) obj;
        return Objects.equals(amount, otherAutoloadUpdateRequestBody.amount)
            && Objects.equals(threshold, otherAutoloadUpdateRequestBody.threshold)
            && Objects.equals(status, otherAutoloadUpdateRequestBody.status);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(amount, threshold, status);
    }
}
