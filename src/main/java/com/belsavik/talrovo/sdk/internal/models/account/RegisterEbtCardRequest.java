/*
 * Immutable pair of a card number and its PIN for registering a card, with value equality over
 * both strings, where null matches only null.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import java.util.Objects;

public class RegisterEbtCardRequest {
    public final String cardNumber;

    public final String cardPin;

    public RegisterEbtCardRequest(final String cardNumber, final String cardPin) {
        this.cardNumber = cardNumber;
        this.cardPin = cardPin;
    }

    @Override
    public final boolean equals(final Object o) {
        // Needs the exact same class, so a subclass instance never equals this one; both fields
        // then decide the result.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final RegisterEbtCardRequest that = (RegisterEbtCardRequest) o;
        return Objects.equals(cardNumber, that.cardNumber)
                && Objects.equals(cardPin, that.cardPin);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(cardNumber, cardPin);
    }
}
