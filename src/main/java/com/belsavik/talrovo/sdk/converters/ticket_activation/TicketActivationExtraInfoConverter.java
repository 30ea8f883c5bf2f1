/*
 * Maps TicketActivationExtraInfo to and from a JSON object holding one nested field,
 * geolocationData. Both directions go through converterUtils, which handles the nested
 * GeolocationData value. This class only fixes the key name and the model class passed to
 * BaseConverter.
 */
package com.belsavik.talrovo.sdk.converters.ticket_activation;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.geolocation.GeolocationData;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationExtraInfo;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivationExtraInfoConverter extends BaseConverter<TicketActivationExtraInfo> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TicketActivationExtraInfoConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TicketActivationExtraInfo.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TicketActivationExtraInfo fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The model is built through its constructor from the nested value returned by
        // getObjectOrNull, which is read as GeolocationData.
        return new TicketActivationExtraInfo(
            converterUtils.getObjectOrNull(
                jsonObject,
                "geolocationData",
                GeolocationData.class
            )
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketActivationExtraInfo ticketActivationExtraInfo) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Uses the same "geolocationData" key as fromJsonObject, so written objects read back.
        converterUtils.putObject(jsonObject, "geolocationData", ticketActivationExtraInfo.geolocationData);
        return jsonObject;
    }
}
