/*
 * Maps a product to and from a JSON object of twenty-six keys. On read, the keys are passed
 * positionally into the Product constructor. On write, there is one put call per key in the same
 * order. Scalars, nested objects such as price, helpText and purchaseDisclaimer, and lists of
 * integers, strings and model types all go through the shared JsonConverterUtils. fromJsonObject
 * decides key by key which absent values get a default and which are left to the OrNull getters.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.RequiredIdentityInformation;
import com.belsavik.talrovo.sdk.models.common.TextBlock;
import com.belsavik.talrovo.sdk.models.purchase.RiderTypeRestriction;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a product of the product lookup response. The lists the model holds as non-null read
 * as empty when absent.
 */
public class ProductConverter extends BaseConverter<Product> {

    /**
     * Single helper for all twenty-six reads and writes, fixed at construction.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ProductConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Product.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Product fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Order matters here. id, maxQuantity, riderType, tariffVersion, transactionFee and
        // purchaseGroupLimit are all read with getInteger, so misplacing one compiles and silently
        // swaps values. When a key is missing, accountRequired, preActivation and giftable read as
        // false, and externalProductReference gets an explicit default. availableViaStationIds,
        // requiredIdentityInformation, requiresFeature and ticketSymbols use getListOrNull.
        // fareBlocks, fulfilmentTypes and riderTypeRestrictions fall back to an empty list, typed
        // by the explicit Collections type witness.
        return new Product(
            converterUtils.getBoolean(jsonObject, "accountRequired", false),
            converterUtils.getListOrNull(jsonObject, "availableViaStationIds", Integer.class),
            converterUtils.getString(jsonObject, "externalProductReference", ""),
            converterUtils.getStringOrNull(jsonObject, "fareType"),
            converterUtils.getObjectOrNull(jsonObject, "helpText", TextBlock.class),
            converterUtils.getInteger(jsonObject, "id"),
            converterUtils.getStringOrNull(jsonObject, "journeyId"),
            converterUtils.getInteger(jsonObject, "maxQuantity"),
            converterUtils.getStringOrNull(jsonObject, "name"),
            converterUtils.getObjectOrNull(jsonObject, "price", Price.class),
            converterUtils.getObjectOrNull(jsonObject, "purchaseDisclaimer", TextBlock.class),
            converterUtils.getListOrNull(jsonObject, "requiredIdentityInformation", RequiredIdentityInformation.class),
            converterUtils.getInteger(jsonObject, "riderType"),
            converterUtils.getStringOrNull(jsonObject, "subBrandId"),
            converterUtils.getInteger(jsonObject, "tariffVersion"),
            converterUtils.getInteger(jsonObject, "transactionFee"),
            converterUtils.getListOrNull(jsonObject, "requiresFeature", String.class),
            converterUtils.getStringOrNull(jsonObject, "productStrapline"),
            converterUtils.getListOrNull(jsonObject, "ticketSymbols", String.class),
            converterUtils.getList(jsonObject, "fareBlocks", Integer.class, Collections.<Integer>emptyList()),
            converterUtils.getBoolean(jsonObject, "preActivation", false),
            converterUtils.getList(jsonObject, "fulfilmentTypes", String.class, Collections.<String>emptyList()),
            converterUtils.getList(jsonObject, "riderTypeRestrictions", RiderTypeRestriction.class,
                    Collections.<RiderTypeRestriction>emptyList()),
            converterUtils.getBoolean(jsonObject, "giftable", false),
            converterUtils.getStringOrNull(jsonObject, "purchaseGroupName"),
            converterUtils.getInteger(jsonObject, "purchaseGroupLimit")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Product buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        // Values come straight from the getters. For example, a product read without
        // accountRequired passes false here, because the read side defaulted it.
        converterUtils.putBoolean(obj, "accountRequired", buildable.isAccountRequired());
        // availableViaStationIds is one of the lists read through getListOrNull, so putList
        // receives whatever that getter produced for a missing key.
        converterUtils.putList(obj, "availableViaStationIds", buildable.getAvailableViaStationIds());
        converterUtils.putString(obj, "externalProductReference", buildable.getExternalProductReference());
        converterUtils.putString(obj, "fareType", buildable.getFareType());
        converterUtils.putObject(obj, "helpText", buildable.getHelpText());
        // id is written with putInteger like the other five integer keys, keeping the same integer
        // form on both sides.
        converterUtils.putInteger(obj, "id", buildable.getId());
        converterUtils.putString(obj, "journeyId", buildable.getJourneyId());
        converterUtils.putInteger(obj, "maxQuantity", buildable.getMaxQuantity());
        converterUtils.putString(obj, "name", buildable.getName());
        converterUtils.putObject(obj, "price", buildable.getPrice());
        converterUtils.putObject(obj, "purchaseDisclaimer", buildable.getPurchaseDisclaimer());
        converterUtils.putList(obj, "requiredIdentityInformation", buildable.getRequiredIdentityInformation());
        converterUtils.putInteger(obj, "riderType", buildable.getRiderType());
        converterUtils.putString(obj, "subBrandId", buildable.getSubBrandId());
        converterUtils.putInteger(obj, "tariffVersion", buildable.getTariffVersion());
        converterUtils.putInteger(obj, "transactionFee", buildable.getTransactionFee());
        converterUtils.putList(obj, "requiresFeature", buildable.getRequiresFeature());
        converterUtils.putString(obj, "productStrapline", buildable.getProductStrapline());
        converterUtils.putList(obj, "ticketSymbols", buildable.getTicketSymbols());
        // fareBlocks, fulfilmentTypes and riderTypeRestrictions were given empty defaults on read.
        // A product that came from fromJsonObject without these keys hands that empty default to
        // putList.
        converterUtils.putList(obj, "fareBlocks", buildable.getFareBlocks());
        converterUtils.putBoolean(obj, "preActivation", buildable.isPreActivation());
        converterUtils.putList(obj, "fulfilmentTypes", buildable.getFulfilmentTypes());
        converterUtils.putList(obj, "riderTypeRestrictions", buildable.getRiderTypeRestrictions());
        converterUtils.putBoolean(obj, "giftable", buildable.isGiftable());
        converterUtils.putString(obj, "purchaseGroupName", buildable.getPurchaseGroupName());
        // purchaseGroupName and purchaseGroupLimit are the last two keys on both sides. A new key
        // has to be added to the constructor call and here in matching form.
        converterUtils.putInteger(obj, "purchaseGroupLimit", buildable.getPurchaseGroupLimit());
        return obj;
    }
}
