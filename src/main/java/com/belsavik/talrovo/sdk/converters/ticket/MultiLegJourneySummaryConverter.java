/*
 * Converts MultiLegJourneySummary to and from a JSONObject with three string keys:
 * multiLegJourneyId, previousTransferAgencyId and nextTransferAgencyId. Reading passes them to the
 * constructor in that order. Writing reads the matching getters through the shared
 * JsonConverterUtils helper.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.MultiLegJourneySummary;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiLegJourneySummaryConverter extends BaseConverter<MultiLegJourneySummary> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public MultiLegJourneySummaryConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(MultiLegJourneySummary.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public MultiLegJourneySummary fromJsonObject(@Nonnull JSONObject jsonObject) throws JSONException {
        // Each value uses getStringOrNull, so any key missing from the input reaches the
        // constructor as null.
        return new MultiLegJourneySummary(
            jsonConverterUtils.getStringOrNull(jsonObject, "multiLegJourneyId"),
            jsonConverterUtils.getStringOrNull(jsonObject, "previousTransferAgencyId"),
            jsonConverterUtils.getStringOrNull(jsonObject, "nextTransferAgencyId"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull MultiLegJourneySummary multiLegJourneySummary) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // The three puts are independent. Their order does not change the resulting JSONObject,
        // because its keys carry no order.
        jsonConverterUtils.putString(
            jsonObject,
            "multiLegJourneyId",
            multiLegJourneySummary.getMultiLegJourneyId());

        jsonConverterUtils.putString(
            jsonObject,
            "previousTransferAgencyId",
            multiLegJourneySummary.getPreviousTransferAgencyId());

        jsonConverterUtils.putString(
            jsonObject,
            "nextTransferAgencyId",
            multiLegJourneySummary.getNextTransferAgencyId());

        return jsonObject;
    }

}
