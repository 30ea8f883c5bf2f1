/*
 * Maps a promotion validation code between JSON and its model: a required code and status, plus an
 * optional message, campaign id and campaign name. The status travels as the exact name of a
 * PromotionCodeStatus constant, and an unknown name is reported as a JSONException. Both
 * directions use the same keys, so output from toJsonObject parses back to the same values.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationCode;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationCodeConverter extends BaseConverter<PromotionValidationCode> {
    @Nonnull private final JsonConverterUtils converterUtils;

    public PromotionValidationCodeConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionValidationCode.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionValidationCode fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        final String code = converterUtils.getRequiredString(json, "code");
        final String statusString = converterUtils.getRequiredString(json, "status");
        PromotionValidationCode.PromotionCodeStatus status;
        try {
            // Matching is exact and case-sensitive, so a status that differs from a constant's
            // name only by letter case fails here and reaches the catch below.
            status = PromotionValidationCode.PromotionCodeStatus.valueOf(statusString);
        } catch (final IllegalArgumentException e) {
            throw new JSONException("Unknown promotion status: " + statusString);
        }
        // The three remaining fields go through getStringOrNull, so only code and status are read
        // as required.
        final String message = converterUtils.getStringOrNull(json, "message");
        final String campaignId = converterUtils.getStringOrNull(json, "campaignId");
        final String campaignName = converterUtils.getStringOrNull(json, "campaignName");
        // Constructor argument order is code, status, message, campaignId, campaignName; keep it
        // in step with the model if fields are added.
        return new PromotionValidationCode(code, status, message, campaignId, campaignName);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionValidationCode object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putString(json, "code", object.getCode());
        // getStatus() must be non-null here, because calling name() on null throws
        // NullPointerException.
        converterUtils.putString(json, "status", object.getStatus().name());
        converterUtils.putString(json, "message", object.getMessage());
        converterUtils.putString(json, "campaignId", object.getCampaignId());
        converterUtils.putString(json, "campaignName", object.getCampaignName());
        return json;
    }
}
