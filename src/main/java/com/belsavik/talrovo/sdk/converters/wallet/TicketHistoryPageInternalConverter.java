/*
 * Maps one page of ticket history between JSON and TicketHistoryPageInternal. Reading builds the
 * model in a single constructor call, parsing nested tickets as HistoryTicketInternal and the link
 * as PaginationLink through JsonConverterUtils. Writing emits the same four keys from the model's
 * fields.
 */
package com.belsavik.talrovo.sdk.converters.wallet;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;
import com.belsavik.talrovo.sdk.internal.models.wallet.HistoryTicketInternal;
import com.belsavik.talrovo.sdk.internal.models.wallet.TicketHistoryPageInternal;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of ticket history: the tickets under "results", the link to the next page under "next"
 * (absent on the last page), the page limit and the count of all matching tickets.
 */
public class TicketHistoryPageInternalConverter extends BaseConverter<TicketHistoryPageInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TicketHistoryPageInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(TicketHistoryPageInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public TicketHistoryPageInternal fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // Arguments follow the constructor's order: results, next link, limit, total count.
        // Results get an empty list as their default, the link uses the OrNull getter, and limit
        // and totalCount go through the required int getter.
        return new TicketHistoryPageInternal(
                jsonConverterUtils.getList(jsonObject, "results", HistoryTicketInternal.class,
                        Collections.<HistoryTicketInternal>emptyList()),
                jsonConverterUtils.getObjectOrNull(jsonObject, "next", PaginationLink.class),
                jsonConverterUtils.getRequiredInt(jsonObject, "limit"),
                jsonConverterUtils.getRequiredInt(jsonObject, "totalCount"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketHistoryPageInternal object)
            throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The link lives in the field paginationLink but is written under the key next, the same
        // key fromJsonObject reads, so both sides stay paired.
        jsonConverterUtils.putList(jsonObject, "results", object.results);
        jsonConverterUtils.putObject(jsonObject, "next", object.paginationLink);
        jsonConverterUtils.putInteger(jsonObject, "limit", object.limit);
        jsonConverterUtils.putInteger(jsonObject, "totalCount", object.totalCount);
        return jsonObject;
    }
}
