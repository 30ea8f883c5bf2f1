/*
 * Converts GetTicketOffersResponse, one page of ticket offers, to and from JSON. The JSON holds a
 * "next" pagination link and a "results" array of TicketOfferInternal. The class is
 * package-private, so only code in this package, such as TicketOffersConvertersProvider, can
 * construct it.
 */
package com.belsavik.talrovo.sdk.converters.ticketoffers;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;
import com.belsavik.talrovo.sdk.internal.models.ticketoffers.GetTicketOffersResponse;
import com.belsavik.talrovo.sdk.internal.models.ticketoffers.TicketOfferInternal;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

class GetTicketOffersResponseConverter extends BaseConverter<GetTicketOffersResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public GetTicketOffersResponseConverter(final @Nonnull JsonConverterUtils converterUtils) {
        super(GetTicketOffersResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public GetTicketOffersResponse fromJsonObject(@Nonnull JSONObject jsonObject) throws JSONException {
        // "next" is read with getObjectOrNull. "results" goes through getList, with
        // Collections.EMPTY_LIST passed as its fallback argument.
        return new GetTicketOffersResponse(
            converterUtils.getObjectOrNull(jsonObject, "next", PaginationLink.class),
            converterUtils.getList(jsonObject, "results", TicketOfferInternal.class, Collections.EMPTY_LIST)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final GetTicketOffersResponse getTicketOffersResponse) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putObject(jsonObject, "next", getTicketOffersResponse.next);
        // Both fields are written under the same keys that fromJsonObject reads.
        converterUtils.putList(jsonObject, "results", getTicketOffersResponse.results);
        return jsonObject;
    }
}
