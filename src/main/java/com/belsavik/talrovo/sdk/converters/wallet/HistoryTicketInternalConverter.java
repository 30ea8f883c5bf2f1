package com.belsavik.talrovo.sdk.converters.wallet;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.wallet.HistoryTicketInternal;
import com.belsavik.talrovo.sdk.models.ticket.PaymentCardInfo;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.Date;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps HistoryTicketInternal to and from JSON. Both directions use the same key names, so
 * fromJsonObject can read back what toJson writes.
 */
public class HistoryTicketInternalConverter extends BaseConverter<HistoryTicketInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public HistoryTicketInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(HistoryTicketInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public HistoryTicketInternal fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // The arguments are positional and must stay in the HistoryTicketInternal constructor's
        // parameter order. Many neighbours share a type, so a swap still compiles. paymentCardInfo
        // is given Collections.emptyList() as its fallback.
        return new HistoryTicketInternal(
                jsonConverterUtils.getRequiredString(jsonObject, "accountId"),
                jsonConverterUtils.getStringOrNull(jsonObject, "destinationId"),
                jsonConverterUtils.getStringOrNull(jsonObject, "destinationName"),
                jsonConverterUtils.getRequiredString(jsonObject, "fareType"),
                jsonConverterUtils.getRequiredString(jsonObject, "fulfilmentType"),
                jsonConverterUtils.getStringOrNull(jsonObject, "groupId"),
                jsonConverterUtils.getTimestamp(jsonObject, "issuedAt"),
                jsonConverterUtils.getInteger(jsonObject, "maxUses"),
                jsonConverterUtils.getTimestamp(jsonObject, "mustExpireBefore"),
                jsonConverterUtils.getTimestamp(jsonObject, "mustStartAfter"),
                jsonConverterUtils.getStringOrNull(jsonObject, "originId"),
                jsonConverterUtils.getStringOrNull(jsonObject, "originName"),
                jsonConverterUtils.getStringOrNull(jsonObject, "partner"),
                jsonConverterUtils.getRequiredObject(jsonObject, "price", Price.class),
                jsonConverterUtils.getRequiredString(jsonObject, "productName"),
                jsonConverterUtils.getRequiredString(jsonObject, "productReference"),
                jsonConverterUtils.getRequiredString(jsonObject, "purchaseId"),
                jsonConverterUtils.getInteger(jsonObject, "remainingUses"),
                jsonConverterUtils.getRequiredString(jsonObject, "state"),
                jsonConverterUtils.getRequiredString(jsonObject, "ticketId"),
                jsonConverterUtils.getRequiredInt(jsonObject, "usesSoFar"),
                jsonConverterUtils.getList(jsonObject, "paymentCardInfo", PaymentCardInfo.class, Collections.emptyList()));
    }

    /**
     * Every field is written, including the ones read with getStringOrNull. How a null value
     * appears in the output is left to the JsonConverterUtils put methods.
     */
    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final HistoryTicketInternal historyTicketInternal) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "accountId", historyTicketInternal.accountId);
        jsonConverterUtils.putString(json, "destinationId", historyTicketInternal.destinationId);
        jsonConverterUtils.putString(json, "destinationName", historyTicketInternal.destinationName);
        jsonConverterUtils.putString(json, "fareType", historyTicketInternal.fareType);
        jsonConverterUtils.putString(json, "fulfilmentType", historyTicketInternal.fulfilmentType);
        jsonConverterUtils.putString(json, "groupId", historyTicketInternal.groupId);
        // The three timestamps are dereferenced here, so toJson throws NullPointerException if any
        // of them is null. Each one is copied into a new Date before it is written.
        jsonConverterUtils.putTimestamp(json, "issuedAt", new Date(historyTicketInternal.issuedAt.getTime()));
        jsonConverterUtils.putInteger(json, "maxUses", historyTicketInternal.maxUses);
        jsonConverterUtils.putTimestamp(json, "mustExpireBefore", new Date(historyTicketInternal.mustExpireBefore.getTime()));
        jsonConverterUtils.putTimestamp(json, "mustStartAfter", new Date(historyTicketInternal.mustStartAfter.getTime()));
        jsonConverterUtils.putString(json, "originId", historyTicketInternal.originId);
        jsonConverterUtils.putString(json, "originName", historyTicketInternal.originName);
        jsonConverterUtils.putString(json, "partner", historyTicketInternal.partner);
        jsonConverterUtils.putObject(json, "price", historyTicketInternal.price);
        jsonConverterUtils.putString(json, "productName", historyTicketInternal.productName);
        jsonConverterUtils.putString(json, "productReference", historyTicketInternal.productReference);
        jsonConverterUtils.putString(json, "purchaseId", historyTicketInternal.purchaseId);
        jsonConverterUtils.putInteger(json, "remainingUses", historyTicketInternal.remainingUses);
        jsonConverterUtils.putString(json, "state", historyTicketInternal.state);
        jsonConverterUtils.putString(json, "ticketId", historyTicketInternal.ticketId);
        jsonConverterUtils.putInteger(json, "usesSoFar", historyTicketInternal.usesSoFar);
        jsonConverterUtils.putList(json, "paymentCardInfo", historyTicketInternal.paymentCardInfo);

        return json;
    }
}
