/*
 * Describes a product that can be purchased. It holds an id and references, a name, a price, a
 * maximum quantity, rider type and restrictions, fare blocks, fulfilment types, text blocks for
 * help and disclaimers, and flags for account requirement, pre-activation and gifting. An instance
 * is built once from 26 values and then only read, since there are no setters. Two lists pass
 * through ImmutableLists.copyOfNullable, and every other value is stored as given. Equality and
 * hashing cover all 26 fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.models.common.TextBlock;
import com.belsavik.talrovo.sdk.models.purchase.RiderTypeRestriction;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class Product {

    /**
     * A primitive flag, so it is always set. It is compared through Objects.equals, which boxes
     * the value but gives the same result as ==.
     */
    private final boolean accountRequired;
    /**
     * Assigned from ImmutableLists.copyOfNullable, like requiredIdentityInformation, and unlike
     * the other list fields, which store the caller's list.
     */
    private final List<Integer> availableViaStationIds;
    @Nonnull
    private final String externalProductReference;
    private final String fareType;
    private final TextBlock helpText;
    /**
     * A boxed Integer, so getId can return null, and unboxing it without a check throws
     * NullPointerException.
     */
    private final Integer id;
    private final String journeyId;
    /**
     * A boxed Integer, so a missing limit (null) is kept separate from a limit of zero.
     */
    private final Integer maxQuantity;
    private final String name;
    private final Price price;
    private final TextBlock purchaseDisclaimer;
    private final List<RequiredIdentityInformation> requiredIdentityInformation;
    private final Integer riderType;
    private final String subBrandId;
    private final Integer tariffVersion;
    /**
     * A boxed Integer, so a missing fee (null) is kept separate from a fee of 0.
     */
    private final Integer transactionFee;
    /**
     * Stored as the caller's list reference, and getRequiresFeature returns that same reference.
     */
    private final List<String> requiresFeature;
    private final String productStrapline;
    private final List<String> ticketSymbols;
    @Nonnull
    private final List<Integer> fareBlocks;
    /**
     * A primitive flag that is part of equals and hashCode. It is read through isPreActivation.
     */
    private final boolean preActivation;
    @Nonnull
    private final List<String> fulfilmentTypes;
    @Nonnull
    private final List<RiderTypeRestriction> riderTypeRestrictions;
    private final boolean giftable;
    private final String purchaseGroupName;
    /**
     * A boxed Integer that is stored alongside purchaseGroupName. This class does not enforce any
     * relationship between the two.
     */
    private final Integer purchaseGroupLimit;

    /**
     * The constructor checks nothing and assigns each argument to its field once.
     * externalProductReference is assigned later than its position in the parameter list, which
     * has no effect on the result.
     */
    public Product(
            final boolean accountRequired,
            final List<Integer> availableViaStationIds,
            @Nonnull final String externalProductReference,
            final String fareType,
            final TextBlock helpText,
            final Integer id,
            final String journeyId,
            final Integer maxQuantity,
            final String name,
            final Price price,
            final TextBlock purchaseDisclaimer,
            final List<RequiredIdentityInformation> requiredIdentityInformation,
            final Integer riderType,
            final String subBrandId,
            final Integer tariffVersion,
            final Integer transactionFee,
            final List<String> requiresFeature,
            final String productStrapline,
            final List<String> ticketSymbols,
            @Nonnull final List<Integer> fareBlocks,
            final boolean preActivation,
            @Nonnull final List<String> fulfilmentTypes,
            @Nonnull final List<RiderTypeRestriction> riderTypeRestrictions,
            boolean giftable,
            final String purchaseGroupName,
            final Integer purchaseGroupLimit) {
        this.accountRequired = accountRequired;
        // Goes through ImmutableLists.copyOfNullable, so the stored list and the value returned by
        // getAvailableViaStationIds are whatever that helper returns.
        this.availableViaStationIds = ImmutableLists.copyOfNullable(availableViaStationIds);
        this.fareType = fareType;
        this.helpText = helpText;
        this.id = id;
        this.journeyId = journeyId;
        this.maxQuantity = maxQuantity;
        this.name = name;
        this.price = price;
        this.purchaseDisclaimer = purchaseDisclaimer;
        // Treated in the same way as availableViaStationIds, through
        // ImmutableLists.copyOfNullable.
        this.requiredIdentityInformation = ImmutableLists.copyOfNullable(requiredIdentityInformation);
        this.riderType = riderType;
        this.subBrandId = subBrandId;
        this.tariffVersion = tariffVersion;
        this.transactionFee = transactionFee;
        this.externalProductReference = externalProductReference;
        // requiresFeature, ticketSymbols, fareBlocks, fulfilmentTypes and riderTypeRestrictions
        // keep the caller's list references, so changes the caller makes to those lists show
        // through the getters.
        this.requiresFeature = requiresFeature;
        this.productStrapline = productStrapline;
        this.ticketSymbols = ticketSymbols;
        this.fareBlocks = fareBlocks;
        this.preActivation = preActivation;
        this.fulfilmentTypes = fulfilmentTypes;
        this.riderTypeRestrictions = riderTypeRestrictions;
        this.giftable = giftable;
        this.purchaseGroupName = purchaseGroupName;
        this.purchaseGroupLimit = purchaseGroupLimit;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Product product = (Product) o;
        // Every field goes through Objects.equals, so null fields match each other and never
        // throw. Comparing the boolean fields this way boxes them but gives the same result as
        // comparing them with ==.
        return Objects.equals(accountRequired, product.accountRequired) &&
                Objects.equals(availableViaStationIds, product.availableViaStationIds) &&
                Objects.equals(externalProductReference, product.externalProductReference) &&
                Objects.equals(fareType, product.fareType) &&
                Objects.equals(helpText, product.helpText) &&
                Objects.equals(id, product.id) &&
                Objects.equals(journeyId, product.journeyId) &&
                Objects.equals(maxQuantity, product.maxQuantity) &&
                Objects.equals(name, product.name) &&
                Objects.equals(price, product.price) &&
                Objects.equals(purchaseDisclaimer, product.purchaseDisclaimer) &&
                Objects.equals(requiredIdentityInformation, product.requiredIdentityInformation) &&
                Objects.equals(riderType, product.riderType) &&
                Objects.equals(subBrandId, product.subBrandId) &&
                Objects.equals(tariffVersion, product.tariffVersion) &&
                Objects.equals(transactionFee, product.transactionFee) &&
                Objects.equals(requiresFeature, product.requiresFeature) &&
                Objects.equals(productStrapline, product.productStrapline) &&
                Objects.equals(ticketSymbols, product.ticketSymbols) &&
                Objects.equals(fareBlocks, product.fareBlocks) &&
                Objects.equals(preActivation, product.preActivation) &&
                Objects.equals(fulfilmentTypes, product.fulfilmentTypes) &&
                Objects.equals(riderTypeRestrictions, product.riderTypeRestrictions) &&
                Objects.equals(giftable, product.giftable) &&
                Objects.equals(purchaseGroupName, product.purchaseGroupName) &&
                Objects.equals(purchaseGroupLimit, product.purchaseGroupLimit);
    }

    /**
     * Returns whatever ImmutableLists.copyOfNullable produced from the constructor argument.
     */
    public List<Integer> getAvailableViaStationIds() {
        return availableViaStationIds;
    }

    @Nonnull
    public String getExternalProductReference() {
        return externalProductReference;
    }

    @Nonnull
    public List<Integer> getFareBlocks() {
        return fareBlocks;
    }

    public String getFareType() {
        return fareType;
    }

    @Nonnull
    public List<String> getFulfilmentTypes() {
        return fulfilmentTypes;
    }

    public TextBlock getHelpText() {
        return helpText;
    }

    public Integer getId() {
        return id;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public String getName() {
        return name;
    }

    /**
     * May return null, because the price field has no null check or annotation.
     */
    public Price getPrice() {
        return price;
    }

    public String getProductStrapline() {
        return productStrapline;
    }

    public TextBlock getPurchaseDisclaimer() {
        return purchaseDisclaimer;
    }

    public Integer getPurchaseGroupLimit() {
        return purchaseGroupLimit;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    /**
     * Returns whatever ImmutableLists.copyOfNullable produced from the constructor argument.
     */
    public List<RequiredIdentityInformation> getRequiredIdentityInformation() {
        return requiredIdentityInformation;
    }

    public List<String> getRequiresFeature() {
        return requiresFeature;
    }

    public Integer getRiderType() {
        return riderType;
    }

    @Nonnull
    public List<RiderTypeRestriction> getRiderTypeRestrictions() {
        return riderTypeRestrictions;
    }

    public String getSubBrandId() {
        return subBrandId;
    }

    public Integer getTariffVersion() {
        return tariffVersion;
    }

    public List<String> getTicketSymbols() {
        return ticketSymbols;
    }

    public Integer getTransactionFee() {
        return transactionFee;
    }

    @Override
    public int hashCode() {
        // Hashes the same 26 fields that equals compares, with booleans boxed, so instances that
        // are equal always produce equal hashes.
        return Objects.hash(
                accountRequired,
                availableViaStationIds,
                externalProductReference,
                fareType,
                helpText,
                id,
                journeyId,
                maxQuantity,
                name,
                price,
                purchaseDisclaimer,
                requiredIdentityInformation,
                riderType,
                subBrandId,
                tariffVersion,
                transactionFee,
                requiresFeature,
                productStrapline,
                ticketSymbols,
                fareBlocks,
                preActivation,
                fulfilmentTypes,
                riderTypeRestrictions,
                giftable,
                purchaseGroupName,
                purchaseGroupLimit);
    }

    public boolean isAccountRequired() {
        return accountRequired;
    }

    /**
     * Returns the value of the giftable constructor parameter, which is the only parameter not
     * declared final. Its value is still fixed after construction.
     */
    public boolean isGiftable() {
        return giftable;
    }

    public boolean isPreActivation() {
        return preActivation;
    }
}
