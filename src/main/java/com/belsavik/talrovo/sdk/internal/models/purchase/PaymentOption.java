/*
 * Describes one payment option. It holds a type string, flags for saving and 3DS, cards,
 * sub-items, providers, lists of required and editable fields, country-to-list data, stored value
 * data, a minimum split amount, networks, gateway details and methods. The constructor assigns
 * every reference exactly as passed in, and the getters hand back those same references, so each
 * list and map is shared with whoever supplied it. Equality and hashing both cover all seventeen
 * fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValuePots;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentOption {

    /**
     * Read through isAbleToSave; it is part of both equals and hashCode.
     */
    private final boolean ableToSave;
    private final boolean supports3ds;
    @Nonnull
    private final List<CardInternal> cards;
    /**
     * Keys map to lists of strings. getCountriesRequiringState returns this same map instance and
     * does not wrap it.
     */
    @Nonnull
    private final Map<String, List<String>> countriesRequiringState;
    @Nonnull
    private final List<PaymentOptionSubitem> items;
    @Nonnull
    private final List<PaymentProvider> providers;
    @Nonnull
    private final List<String> requiredFields;
    @Nonnull
    private final List<String> editableFields;
    @Nonnull
    private final String type;
    @Nullable
    private final StoredValuePots storedValuePots;
    @Nullable
    private final String storedValueHealthStatus;
    @Nullable
    private final String ledgerPosition;
    /**
     * A boxed Long, so a missing minimum (null) is kept separate from a minimum of zero.
     */
    @Nullable
    private final Long minSplitAmount;
    @Nonnull
    private final List<String> networks;
    @Nullable
    private final String gateway;
    @Nullable
    private final String gatewayMerchantId;
    @Nonnull
    private final List<String> methods;

    public PaymentOption(
            final boolean ableToSave,
            final boolean supports3ds,
            @Nonnull final List<CardInternal> cards,
            @Nonnull final Map<String, List<String>> countriesRequiringState,
            @Nonnull final List<PaymentOptionSubitem> items,
            @Nonnull final List<PaymentProvider> providers,
            @Nonnull final List<String> requiredFields,
            @Nonnull final List<String> editableFields,
            @Nonnull final String type,
            @Nullable final StoredValuePots storedValuePots,
            @Nullable final String storedValueHealthStatus,
            @Nullable final String ledgerPosition,
            @Nullable final Long minSplitAmount,
            @Nonnull final List<String> networks,
            @Nullable final String gateway,
            @Nullable final String gatewayMerchantId,
            @Nonnull final List<String> methods) {
        this.ableToSave = ableToSave;
        this.supports3ds = supports3ds;
        this.cards = cards;
        this.countriesRequiringState = countriesRequiringState;
        this.items = items;
        this.providers = providers;
        this.requiredFields = requiredFields;
        this.editableFields = editableFields;
        this.type = type;
        this.storedValuePots = storedValuePots;
        this.storedValueHealthStatus = storedValueHealthStatus;
        this.ledgerPosition = ledgerPosition;
        this.minSplitAmount = minSplitAmount;
        this.networks = networks;
        this.gateway = gateway;
        this.gatewayMerchantId = gatewayMerchantId;
        this.methods = methods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentOption that = (PaymentOption) o;
        // Most @Nonnull fields are compared by calling their own equals, which throws
        // NullPointerException if this instance's field was set to null. editableFields,
        // gatewayMerchantId and the nullable fields go through Objects.equals and accept null.
        return ableToSave == that.ableToSave &&
                supports3ds == that.supports3ds &&
                cards.equals(that.cards) &&
                countriesRequiringState.equals(that.countriesRequiringState) &&
                items.equals(that.items) &&
                providers.equals(that.providers) &&
                requiredFields.equals(that.requiredFields) &&
                Objects.equals(this.editableFields, that.editableFields) &&
                type.equals(that.type) &&
                Objects.equals(storedValuePots, that.storedValuePots) &&
                Objects.equals(minSplitAmount, that.minSplitAmount) &&
                Objects.equals(storedValueHealthStatus, that.storedValueHealthStatus) &&
                Objects.equals(ledgerPosition, that.ledgerPosition) &&
                networks.equals(that.networks) &&
                Objects.equals(gateway, that.gateway) &&
                Objects.equals(this.gatewayMerchantId, that.gatewayMerchantId) &&
                methods.equals(that.methods);
    }

    @Nonnull
    public List<CardInternal> getCards() {
        return cards;
    }

    @Nonnull
    public Map<String, List<String>> getCountriesRequiringState() {
        return countriesRequiringState;
    }

    @Nonnull
    public List<String> getEditableFields() {
        return editableFields;
    }

    @Nullable
    public String getGateway() {
        return gateway;
    }

    @Nullable
    public String getGatewayMerchantId() {
        return gatewayMerchantId;
    }

    @Nonnull
    public List<PaymentOptionSubitem> getItems() {
        return items;
    }

    @Nullable
    public String getLedgerPosition() {
        return ledgerPosition;
    }

    @Nonnull
    public List<String> getMethods() {
        return methods;
    }

    @Nullable
    public Long getMinSplitAmount() {
        return minSplitAmount;
    }

    @Nonnull
    public List<String> getNetworks() {
        return networks;
    }

    @Nonnull
    public List<PaymentProvider> getProviders() {
        return providers;
    }

    @Nonnull
    public List<String> getRequiredFields() {
        return requiredFields;
    }

    @Nullable
    public String getStoredValueHealthStatus() {
        return storedValueHealthStatus;
    }

    @Nullable
    public StoredValuePots getStoredValuePots() {
        return storedValuePots;
    }

    @Nonnull
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares. The order differs from the
        // declarations, which does not affect consistency with equals.
        return Objects.hash(
                ableToSave,
                supports3ds,
                cards,
                countriesRequiringState,
                items,
                providers,
                requiredFields,
                editableFields,
                type,
                storedValuePots,
                minSplitAmount,
                storedValueHealthStatus,
                ledgerPosition,
                networks,
                gateway,
                gatewayMerchantId,
                methods
        );
    }

    /**
     * Returns the flag passed to the constructor and never changes it.
     */
    public boolean isAbleToSave() {
        return ableToSave;
    }

    /**
     * Shares its name with the field. It is an accessor only and sets nothing.
     */
    public boolean supports3ds() {
        return supports3ds;
    }
}
