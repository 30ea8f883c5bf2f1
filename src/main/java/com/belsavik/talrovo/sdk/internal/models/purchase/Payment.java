/*
 * Describes a payment as an amount, the card to charge and 3DS options. The card is either a new
 * card, a saved card or, through one constructor, both. Each constructor decides which card fields
 * are filled. The PaymentModel constructor picks by runtime type and throws PaymentDataException
 * for any other kind of model. Equality and hashing cover all four fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataException;

import java.util.Objects;

public class Payment {

    private final Integer amount;
    private final NewCard card;
    private final Auth3DSOptions auth3DSOptions;
    private final SavedCard savedCard;

    /**
     * Sets only the new card; savedCard is left null.
     */
    public Payment(final Integer amount, final NewCard card, final Auth3DSOptions auth3DSOptions) {
        this.amount = amount;
        this.card = card;
        this.auth3DSOptions = auth3DSOptions;
        this.savedCard = null;
    }

    /**
     * Stores both card references exactly as given. Unlike the other constructors, it does not
     * force either one to null.
     */
    public Payment(final Integer amount, final NewCard card, final SavedCard savedCard, final Auth3DSOptions auth3DSOptions) {
        this.amount = amount;
        this.card = card;
        this.auth3DSOptions = auth3DSOptions;
        this.savedCard = savedCard;
    }

    /**
     * Sets only the saved card; card is left null.
     */
    public Payment(final Integer amount, final SavedCard savedCard, final Auth3DSOptions auth3DSOptions) {
        this.amount = amount;
        this.auth3DSOptions = auth3DSOptions;
        this.card = null;
        this.savedCard = savedCard;
    }

    public Payment(
            final Integer amount,
            final PaymentModel paymentModel,
            final Auth3DSOptions auth3DSOptions) throws PaymentDataException {
        this.amount = amount;
        this.auth3DSOptions = auth3DSOptions;
        // Exactly one card field is filled, chosen by instanceof. A NewCard model gives card set
        // and savedCard null; a SavedCard model gives the reverse.
        if (paymentModel instanceof NewCard) {
            this.card = (NewCard) paymentModel;
            this.savedCard = null;
        } else if (paymentModel instanceof SavedCard) {
            this.card = null;
            this.savedCard = (SavedCard) paymentModel;
        } else {
            // A null paymentModel fails both instanceof checks and arrives here, where
            // paymentModel.getClass() throws NullPointerException instead of PaymentDataException.
            throw new PaymentDataException("Unsupported payment with class " + paymentModel.getClass() + ".");
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Payment payment = (Payment) o;
        return Objects.equals(amount, payment.amount) &&
                Objects.equals(card, payment.card) &&
                Objects.equals(savedCard, payment.savedCard) &&
                Objects.equals(auth3DSOptions, payment.auth3DSOptions);
    }

    /**
     * Unboxes the Integer field to int. No constructor rejects a null amount, so a null amount
     * throws NullPointerException here.
     */
    public int getAmount() {
        return amount;
    }

    public Auth3DSOptions getAuth3DSOptions() {
        return auth3DSOptions;
    }

    public NewCard getCard() {
        return card;
    }

    public SavedCard getSavedCard() {
        return savedCard;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, card, savedCard, auth3DSOptions);
    }
}
