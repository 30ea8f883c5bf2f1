/*
 * Converts an applied promotion code between JSON and AppliedPromotionCodeInternal, which carries
 * a code string, a Price discount and a campaign id. Writing mirrors reading key for key, so both
 * methods must keep the same key names for a written object to read back.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AppliedPromotionCodeInternal;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AppliedPromotionCodeInternalConverter extends BaseConverter<AppliedPromotionCodeInternal> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public AppliedPromotionCodeInternalConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(AppliedPromotionCodeInternal.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public AppliedPromotionCodeInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // All three fields go through the Required getters rather than the OrNull ones used in
        // AddressConverter. discountAmount is decoded by passing Price.class. The arguments follow
        // the constructor's order: code, discount, campaign id.
        return new AppliedPromotionCodeInternal(
                jsonUtils.getRequiredString(jsonObject, "code"),
                jsonUtils.getRequiredObject(jsonObject, "discountAmount", Price.class),
                jsonUtils.getRequiredString(jsonObject, "campaignId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AppliedPromotionCodeInternal appliedPromotionCodeInternal) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putString(json, "code", appliedPromotionCodeInternal.getCode());
        jsonUtils.putObject(json, "discountAmount", appliedPromotionCodeInternal.getDiscountAmount());
        jsonUtils.putString(json, "campaignId", appliedPromotionCodeInternal.getCampaignId());
        return json;
    }
}
