/*
 * Converts the loyalty ticket creation request between its public fields and JSON: two station
 * ids, a product id and a journey id. Only the two station ids use a Required getter; productId
 * and journeyId go through other readers.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.loyalty.CreateLoyaltyTicketRequestInternal;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link CreateLoyaltyTicketRequestInternal}.
 */
public class CreateLoyaltyTicketRequestInternalConverter extends BaseConverter<CreateLoyaltyTicketRequestInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public CreateLoyaltyTicketRequestInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(CreateLoyaltyTicketRequestInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public CreateLoyaltyTicketRequestInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The station ids are read with getRequiredInt but productId with getInteger. The four
        // arguments follow the constructor order of from, to, product and journey, and swapping
        // the two station ids would compile unnoticed.
        return new CreateLoyaltyTicketRequestInternal(
                converterUtils.getRequiredInt(jsonObject, "fromStationId"),
                converterUtils.getRequiredInt(jsonObject, "toStationId"),
                converterUtils.getInteger(jsonObject, "productId"),
                converterUtils.getStringOrNull(jsonObject, "journeyId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CreateLoyaltyTicketRequestInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // All four keys are written back under the names read above, with productId going through
        // putInteger like the station ids.
        converterUtils.putInteger(jsonObject, "fromStationId", data.fromStationId);
        converterUtils.putInteger(jsonObject, "toStationId", data.toStationId);
        converterUtils.putInteger(jsonObject, "productId", data.productId);
        converterUtils.putString(jsonObject, "journeyId", data.journeyId);
        return jsonObject;
    }
}
