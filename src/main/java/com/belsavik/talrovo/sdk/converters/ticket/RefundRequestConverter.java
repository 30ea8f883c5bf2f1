/*
 * Maps a refund request to and from JSON with six keys. Reading splits them: groupId,
 * refundAmount, reason and userIdentity go through the required getters, while purchasePartner and
 * userId use OrNull getters. Writing sends all six with plain put calls on the model's public
 * fields.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundRequest;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The refund request body, each field under the key of the same name.
 */
public class RefundRequestConverter extends BaseConverter<RefundRequest> {

    /**
     * Helper for both directions, set once in the constructor.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RefundRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RefundRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RefundRequest fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Argument order alternates required and optional values. groupId, purchasePartner, reason
        // and userId are all Strings, so each constructor position must be kept exactly.
        return new RefundRequest(
            jsonConverterUtils.getRequiredString(jsonObject, "groupId"),
            jsonConverterUtils.getStringOrNull(jsonObject, "purchasePartner"),
            jsonConverterUtils.getRequiredObject(jsonObject, "refundAmount", Price.class),
            jsonConverterUtils.getRequiredString(jsonObject, "reason"),
            jsonConverterUtils.getStringOrNull(jsonObject, "userId"),
            jsonConverterUtils.getRequiredObject(jsonObject, "userIdentity", UserIdentity.class));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RefundRequest object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "groupId", object.groupId);
        jsonConverterUtils.putString(jsonObject, "purchasePartner", object.purchasePartner);
        // refundAmount is a Price object, the same type the version 1 purchase request uses for
        // its amount.
        jsonConverterUtils.putObject(jsonObject, "refundAmount", object.refundAmount);
        jsonConverterUtils.putString(jsonObject, "reason", object.reason);
        jsonConverterUtils.putString(jsonObject, "userId", object.userId);
        jsonConverterUtils.putObject(jsonObject, "userIdentity", object.userIdentity);
        return jsonObject;
    }

}
