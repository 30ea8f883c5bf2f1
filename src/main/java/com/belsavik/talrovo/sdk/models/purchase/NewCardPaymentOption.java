/*
 * Serializable description of what a new card entry needs: a map from string keys to string lists
 * held in countriesRequiringState, a list of required field names, and whether the card may be
 * saved. Equality and hashing cover all three.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

public class NewCardPaymentOption implements Serializable {
    @Nonnull
    private final Map<String, List<String>> countriesRequiringState;
    @Nonnull
    private final List<String> requiredFields;
    private final boolean canSave;

    /**
     * The map and list are kept by reference. Because the fields are declared as interfaces,
     * whether an instance actually serializes depends on the runtime types passed in.
     */
    public NewCardPaymentOption(@Nonnull final Map<String, List<String>> countriesRequiringState,
            @Nonnull final List<String> requiredFields, final boolean canSave) {
        this.countriesRequiringState = countriesRequiringState;
        this.requiredFields = requiredFields;
        this.canSave = canSave;
    }

    public boolean canSave() {
        return canSave;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewCardPaymentOption that = (NewCardPaymentOption) o;
        // Map equality ignores entry order, but each value list is compared in order; canSave is
        // compared last with ==.
        return countriesRequiringState.equals(that.countriesRequiringState) &&
                requiredFields.equals(that.requiredFields) &&
                canSave == that.canSave;
    }

    @Nonnull
    public Map<String, List<String>> getCountriesRequiringState() {
        return countriesRequiringState;
    }

    @Nonnull
    public List<String> getRequiredFields() {
        return requiredFields;
    }

    @Override
    public int hashCode() {
        // canSave is autoboxed to Boolean for Objects.hash, so true and false each contribute
        // their Boolean hash code.
        return Objects.hash(countriesRequiringState, requiredFields, canSave);
    }
}
