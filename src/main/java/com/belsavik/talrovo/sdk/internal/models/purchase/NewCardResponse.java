/*
 * Holds the card details returned for a newly entered card: cardholder name, first six digits and
 * last four digits. Each may be null, and all three are compared and hashed.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class NewCardResponse {
    @Nullable
    private final String cardholderName;

    @Nullable
    private final String firstSix;

    @Nullable
    private final String lastFour;

    public NewCardResponse(
            @Nullable final String cardholderName,
            @Nullable final String firstSix,
            @Nullable final String lastFour
    ) {
        this.cardholderName = cardholderName;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final NewCardResponse that = (NewCardResponse) o;
        // Null-tolerant comparison: a response lacking firstSix equals another only if that one
        // lacks it too.
        return Objects.equals(cardholderName, that.cardholderName) &&
                Objects.equals(firstSix, that.firstSix) &&
                Objects.equals(lastFour, that.lastFour);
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
        // Hashes the same fields as equals, so equal responses hash alike.
        return Objects.hash(cardholderName, firstSix, lastFour);
    }
}
