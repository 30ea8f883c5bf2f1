/*
 * Immutable value holding four optional strings, approvalCode, cardholderName, firstSix and
 * lastFour, set once in the constructor and read back through plain getters. Equality and hashing
 * both cover all four fields, so two instances built from equal strings, nulls included, compare
 * equal and hash alike.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class SavedCardConfirmation {

    @Nullable
    private final String approvalCode;
    @Nullable
    private final String cardholderName;
    @Nullable
    private final String firstSix;
    @Nullable
    private final String lastFour;

    public SavedCardConfirmation(
            @Nullable final String approvalCode,
            @Nullable final String cardholderName,
            @Nullable final String firstSix,
            @Nullable final String lastFour) {
        this.approvalCode = approvalCode;
        this.cardholderName = cardholderName;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means an instance of a subclass never equals a
        // SavedCardConfirmation, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SavedCardConfirmation that = (SavedCardConfirmation) o;
        // Objects.equals treats two nulls as equal, so two instances whose fields are all null
        // compare equal.
        return Objects.equals(approvalCode, that.approvalCode) &&
                Objects.equals(cardholderName, that.cardholderName) &&
                Objects.equals(firstSix, that.firstSix) &&
                Objects.equals(lastFour, that.lastFour);
    }

    @Nullable
    public String getApprovalCode() {
        return approvalCode;
    }

    @Nullable
    public String getCardholderName() {
        return cardholderName;
    }

    @Nullable
    public String getFirstSix() {
        return firstSix;
    }

    @Nullable
    public String getLastFour() {
        return lastFour;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal instances on equal hash
        // codes.
        return Objects.hash(approvalCode, cardholderName, firstSix, lastFour);
    }
}
