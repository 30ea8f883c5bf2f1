/*
 * Maps a promotion inapplicable reason between JSON and its model: a required code, a required
 * reason given as the exact name of a PromotionInapplicableReasonType constant, and an optional
 * message. Parsing turns an unrecognised reason name into a JSONException, so callers handle one
 * exception type for bad input.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionInapplicableReason;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionInapplicableReasonConverter extends BaseConverter<PromotionInapplicableReason> {
    @Nonnull private final JsonConverterUtils converterUtils;

    public PromotionInapplicableReasonConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionInapplicableReason.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionInapplicableReason fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        final String code = converterUtils.getRequiredString(json, "code");
        final String reasonString = converterUtils.getRequiredString(json, "reason");
        PromotionInapplicableReason.PromotionInapplicableReasonType reason;
        try {
            // Enum valueOf matches the constant name exactly and case-sensitively, so a reason
            // that differs only in letter case throws here.
            reason = PromotionInapplicableReason.PromotionInapplicableReasonType.valueOf(reasonString);
        } catch (final IllegalArgumentException e) {
            // The IllegalArgumentException from valueOf is replaced by a JSONException that
            // carries the rejected text.
            throw new JSONException("Unknown promotion inapplicable reason: " + reasonString);
        }
        final String message = converterUtils.getStringOrNull(json, "message");
        return new PromotionInapplicableReason(code, reason, message);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionInapplicableReason object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putString(json, "code", object.getCode());
        // name() writes the constant name, which fromJsonObject passes back to valueOf, so the
        // value round-trips; a null reason would throw NullPointerException here.
        converterUtils.putString(json, "reason", object.getReason().name());
        converterUtils.putString(json, "message", object.getMessage());
        return json;
    }
}
