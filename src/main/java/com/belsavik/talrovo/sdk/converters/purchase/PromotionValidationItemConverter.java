/*
 * Maps one line of a promotion validation result between JSON and its model: product and journey
 * references, the subtotal price before and after promotions, the quantity before and after, and
 * the list of applied codes. Prices and applied codes are nested objects converted by class
 * through JsonConverterUtils. Every field except appliedCodes is read as required, and writing
 * uses the same keys, so output from toJsonObject parses back.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AppliedPromotionCodeInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationItemConverter extends BaseConverter<PromotionValidationItem> {
    @Nonnull private final JsonConverterUtils converterUtils;

    public PromotionValidationItemConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionValidationItem.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionValidationItem fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        final String productRef =
                converterUtils.getRequiredString(json, "productRef");
        final String journeyRef =
                converterUtils.getRequiredString(json, "journeyRef");
        // Nested Price objects are resolved by class, so a converter for Price must be available
        // to the utilities; PromotionConvertersProvider lists one.
        final Price initialSubtotalPrice =
                converterUtils.getRequiredObject(json, "initialSubtotalPrice", Price.class);
        final Price subtotalPriceAfterPromotion =
                converterUtils.getRequiredObject(json, "subtotalPriceAfterPromotion", Price.class);
        // Both quantities are read as required and boxed to Integer for the model constructor.
        final Integer initialQuantity =
                converterUtils.getRequiredInt(json, "initialQuantity");
        final Integer quantityAfterPromotion =
                converterUtils.getRequiredInt(json, "quantityAfterPromotion");
        // appliedCodes is the only field not read with a getRequired method; an empty list is
        // supplied as its default.
        final List<AppliedPromotionCodeInternal> appliedCodes = converterUtils.getList(
                json,
                "appliedCodes",
                AppliedPromotionCodeInternal.class,
                Collections.<AppliedPromotionCodeInternal>emptyList()
        );
        // Argument order matters: the two prices and then the two quantities are each passed as
        // before, then after.
        return new PromotionValidationItem(productRef, journeyRef, initialSubtotalPrice, subtotalPriceAfterPromotion, initialQuantity, quantityAfterPromotion, appliedCodes);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionValidationItem object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putString(json, "productRef", object.getProductRef());
        converterUtils.putString(json, "journeyRef", object.getJourneyRef());
        converterUtils.putObject(json, "initialSubtotalPrice", object.getInitialSubtotalPrice());
        converterUtils.putObject(json, "subtotalPriceAfterPromotion", object.getSubtotalPriceAfterPromotion());
        converterUtils.putInteger(json, "initialQuantity", object.getInitialQuantity());
        converterUtils.putInteger(json, "quantityAfterPromotion", object.getQuantityAfterPromotion());
        // The applied code list is written under the same key it is read from, so both sides rely
        // on a converter for AppliedPromotionCodeInternal.
        converterUtils.putList(json, "appliedCodes", object.getAppliedCodes());
        return json;
    }
}
