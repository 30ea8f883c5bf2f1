/*
 * Converts a RefundGroup, which holds a ticket list, prices, adjustments and product identifiers,
 * to and from JSON. Reading passes ten values to the constructor in a fixed order. Writing puts
 * ten public fields under the same keys through the shared JsonConverterUtils helper. Its lists
 * are read with RefundTicket and RefundAdjustment as element classes. RefundDetailsConverter reads
 * and writes lists whose elements are RefundGroup.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundGroup;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundTicket;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.RefundAdjustment;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundGroupConverter extends BaseConverter<RefundGroup> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RefundGroupConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RefundGroup.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RefundGroup fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The argument order is groupId, tickets, purchasePrice, adjustments, refundableValue,
        // subBrandId, externalProductReference, productId, purchaseChannel, purchasePartner, so
        // adding a field means changing this list and the constructor together. productId is the
        // only integer and is read with getInteger. The two Price values and the two lists are
        // handed to the helper with their class.
        return new RefundGroup(
            jsonConverterUtils.getStringOrNull(jsonObject, "groupId"),
            jsonConverterUtils.getListOrNull(jsonObject, "tickets", RefundTicket.class),
            jsonConverterUtils.getObjectOrNull(jsonObject, "purchasePrice", Price.class),
            jsonConverterUtils.getListOrNull(jsonObject, "adjustments", RefundAdjustment.class),
            jsonConverterUtils.getObjectOrNull(jsonObject, "refundableValue", Price.class),
            jsonConverterUtils.getStringOrNull(jsonObject, "subBrandId"),
            jsonConverterUtils.getStringOrNull(jsonObject, "externalProductReference"),
            jsonConverterUtils.getInteger(jsonObject, "productId"),
            jsonConverterUtils.getStringOrNull(jsonObject, "purchaseChannel"),
            jsonConverterUtils.getStringOrNull(jsonObject, "purchasePartner"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RefundGroup object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonConverterUtils.putString(jsonObject, "groupId", object.groupId);
        jsonConverterUtils.putList(jsonObject, "tickets", object.tickets);
        jsonConverterUtils.putObject(jsonObject, "purchasePrice", object.purchasePrice);
        jsonConverterUtils.putList(jsonObject, "adjustments", object.adjustments);
        jsonConverterUtils.putObject(jsonObject, "refundableValue", object.refundableValue);
        jsonConverterUtils.putString(jsonObject, "subBrandId", object.subBrandId);
        jsonConverterUtils.putString(jsonObject, "externalProductReference", object.externalProductReference);
        // productId goes out through putInteger, the counterpart of its getInteger read. The other
        // nine values are strings, nested Price objects or lists.
        jsonConverterUtils.putInteger(jsonObject, "productId", object.productId);
        jsonConverterUtils.putString(jsonObject, "purchaseChannel", object.purchaseChannel);
        jsonConverterUtils.putString(jsonObject, "purchasePartner", object.purchasePartner);

        return jsonObject;
    }

}
