package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Internal model for a saved credit card.
 */
public class CardInternal {
    /**
     * The type of the card.
     */
    @Nonnull
    private final String cardType;

    /**
     * The cardholder's name.
     */
    @Nonnull
    private final String cardholderName;

    /**
     * List of missing payment data needed to be able to do a purchase with this saved card.
     */
    @Nonnull
    private final List<String> missingFields;

    /**
     * The expiry date of the card.
     */
    @Nonnull
    private final String expiryDate;

    /**
     * User chosen label for the card.
     */
    @Nullable
    private final String label;

    /**
     * The first six numbers of the card
     */
    @Nonnull
    private final String firstSix;

    /**
     * The last four numbers of the card
     */
    @Nonnull
    private final String lastFour;

    /**
     * The saved token
     */
    @Nonnull
    private final String savedToken;

    /**
     * The address of the card.
     */
    @Nonnull
    private final Address address;

    /**
     * A flag to indicate if this card is enabled for MIT or not.
     */
    private final boolean mitEnabled;

    /**
     * Whether the card needs a security code to be used for payment.
     */
    private final boolean requiresSecurityCode;

    /**
     * Every parameter except label must be non-null. Seven String parameters sit side by side, so
     * swapping two still compiles; keep call sites in this order. missingFields comes after
     * address here, unlike the field order, and is stored without a copy.
     */
    public CardInternal(
        @Nonnull String cardType,
        @Nonnull String cardholderName,
        @Nonnull String expiryDate,
        @Nullable String label,
        @Nonnull String firstSix,
        @Nonnull String lastFour,
        @Nonnull String savedToken,
        @Nonnull Address address,
        @Nonnull List<String> missingFields,
        boolean mitEnabled,
        boolean requiresSecurityCode
    ) {
        this.cardType = cardType;
        this.cardholderName = cardholderName;
        this.missingFields = missingFields;
        this.expiryDate = expiryDate;
        this.label = label;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
        this.savedToken = savedToken;
        this.address = address;
        this.mitEnabled = mitEnabled;
        this.requiresSecurityCode = requiresSecurityCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final CardInternal casted = (CardInternal) other;

        // The booleans are compared first. Only label goes through Objects.equals; every other
        // reference field is dereferenced directly, so a null there throws NullPointerException.
        // missingFields must match element by element in the same order.
        return mitEnabled == casted.mitEnabled
            && requiresSecurityCode == casted.requiresSecurityCode
            && cardType.equals(casted.cardType)
            && cardholderName.equals(casted.cardholderName)
            && expiryDate.equals(casted.expiryDate)
            && Objects.equals(label, casted.label)
            && firstSix.equals(casted.firstSix)
            && lastFour.equals(casted.lastFour)
            && savedToken.equals(casted.savedToken)
            && address.equals(casted.address)
            && missingFields.equals(casted.missingFields);
    }

    @Nonnull
    public Address getAddress() {
        return address;
    }

    @Nonnull
    public String getCardType() {
        return cardType;
    }

    @Nonnull
    public String getCardholderName() {
        return cardholderName;
    }

    @Nonnull
    public String getExpiryDate() {
        return expiryDate;
    }

    @Nonnull
    public String getFirstSix() {
        return firstSix;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nonnull
    public String getLastFour() {
        return lastFour;
    }

    @Nonnull
    public List<String> getMissingFields() {
        return missingFields;
    }

    @Nonnull
    public String getSavedToken() {
        return savedToken;
    }

    @Override
    public int hashCode() {
        // Hashes all eleven fields, booleans boxed, matching exactly what equals compares.
        return Objects.hash(cardType, cardholderName, expiryDate, label, firstSix, lastFour, savedToken, address, missingFields, mitEnabled,
            requiresSecurityCode);
    }

    public boolean isMitEnabled() {
        return mitEnabled;
    }

    public boolean requiresSecurityCode() {
        return requiresSecurityCode;
    }
}
