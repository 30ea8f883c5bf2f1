/*
 * Carries one saved card as the app receives it. The constructor stores each value as given, with
 * no checks or defaults, and the getters hand them back unchanged.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.List;
import java.util.Map;

/** A saved payment card: its details, billing address, the fields it needs or lets the user edit, and the countries that need a state. */
public class Card {
    /**
     * None of the string fields is checked for null or format, so a caller must handle absent or
     * malformed values itself.
     */
    private final String cardType;
    private final String cardholderName;
    private final String expiryDate;
    private final String label;
    private final String firstSix;
    private final String lastFour;
    private final String savedToken;
    private final String addressLine1;
    private final String city;
    private final String state;
    private final String postCode;
    private final String countryCode;
    /**
     * The three field lists and the map are kept as the same objects that were passed in, and are
     * returned as those objects. Changes the caller makes to them show through this card.
     */
    private final List<String> requiredFields;
    private final List<String> editableFields;
    private final List<String> missingFields;
    /**
     * Keyed by a string, with a list of strings for each key; the card does no lookup in it and
     * only holds it.
     */
    private final Map<String, List<String>> countriesRequiringState;
    /**
     * Both flags are returned exactly as set at construction; no logic here depends on them.
     */
    private final boolean mitEnabled;
    private final boolean requiresSecurityCode;

    public Card(
            final String cardType,
            final String cardholderName,
            final String expiryDate,
            final String label,
            final String firstSix,
            final String lastFour,
            final String savedToken,
            final String addressLine1,
            final String city,
            final String state,
            final String postCode,
            final String countryCode,
            final List<String> requiredFields,
            final List<String> editableFields,
            final List<String> missingFields,
            final Map<String, List<String>> countriesRequiringState,
            final boolean mitEnabled,
            final boolean requiresSecurityCode) {
        // Parameters are assigned in field order. Many of them share the type String, so swapping
        // two of them, such as city and state, still compiles; callers must follow this order
        // exactly.
        this.cardType = cardType;
        this.cardholderName = cardholderName;
        this.expiryDate = expiryDate;
        this.label = label;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
        this.savedToken = savedToken;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.countryCode = countryCode;
        this.requiredFields = requiredFields;
        this.editableFields = editableFields;
        this.missingFields = missingFields;
        this.countriesRequiringState = countriesRequiringState;
        this.mitEnabled = mitEnabled;
        this.requiresSecurityCode = requiresSecurityCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getLabel() {
        return label;
    }

    public String getFirstSix() {
        return firstSix;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getSavedToken() {
        return savedToken;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<String> getRequiredFields() {
        return requiredFields;
    }

    public List<String> getEditableFields() {
        return editableFields;
    }

    public List<String> getMissingFields() {
        return missingFields;
    }

    public Map<String, List<String>> getCountriesRequiringState() {
        return countriesRequiringState;
    }

    public boolean isMitEnabled() {
        return mitEnabled;
    }

    /**
     * Named without the "is" prefix, unlike isMitEnabled; it returns the stored flag.
     */
    public boolean requiresSecurityCode() {
        return requiresSecurityCode;
    }
}
