/*
 * Converts RefundDetails, a refund record with prices, lists of refund groups and adjustments, and
 * purchase metadata, to and from JSON. Reading passes nine values to the constructor in a fixed
 * order. Writing puts nine public fields under the same nine keys. Nested prices and list elements
 * are passed to JsonConverterUtils together with their class rather than being built here.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundGroup;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.RefundAdjustment;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundDetailsConverter extends BaseConverter<RefundDetails> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RefundDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RefundDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RefundDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The constructor order must stay: purchaseId, purchasePrice, refundAmount,
        // isFullRefunded, userId, refundGroups, adjustments, purchaseChannel, purchasePartner.
        // isFullRefunded is read with getBooleanOrNull and passed unwrapped, so a missing key
        // gives null here. Converters that wrap the read in Boolean.TRUE.equals give false
        // instead.
        return new RefundDetails(
            jsonConverterUtils.getStringOrNull(jsonObject, "purchaseId"),
            jsonConverterUtils.getObjectOrNull(jsonObject, "purchasePrice", Price.class),
            jsonConverterUtils.getObjectOrNull(jsonObject, "refundAmount", Price.class),
            jsonConverterUtils.getBooleanOrNull(jsonObject, "isFullRefunded"),
            jsonConverterUtils.getStringOrNull(jsonObject, "userId"),
            jsonConverterUtils.getListOrNull(jsonObject, "refundGroups", RefundGroup.class),
            jsonConverterUtils.getListOrNull(jsonObject, "adjustments", RefundAdjustment.class),
            jsonConverterUtils.getStringOrNull(jsonObject, "purchaseChannel"),
            jsonConverterUtils.getStringOrNull(jsonObject, "purchasePartner"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RefundDetails object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonConverterUtils.putString(jsonObject, "purchaseId", object.purchaseId);
        jsonConverterUtils.putObject(jsonObject, "purchasePrice", object.purchasePrice);
        jsonConverterUtils.putObject(jsonObject, "refundAmount", object.refundAmount);
        jsonConverterUtils.putBoolean(jsonObject, "isFullRefunded", object.isFullRefunded);
        jsonConverterUtils.putString(jsonObject, "userId", object.userId);
        // refundGroups and adjustments go out through putList. This is the writing side of the
        // getListOrNull calls that read them with RefundGroup and RefundAdjustment as element
        // classes.
        jsonConverterUtils.putList(jsonObject, "refundGroups", object.refundGroups);
        jsonConverterUtils.putList(jsonObject, "adjustments", object.adjustments);
        jsonConverterUtils.putString(jsonObject, "purchaseChannel", object.purchaseChannel);
        jsonConverterUtils.putString(jsonObject, "purchasePartner", object.purchasePartner);

        return jsonObject;
    }

}
