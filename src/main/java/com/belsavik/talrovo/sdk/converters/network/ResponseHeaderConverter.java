/*
 * Converts the response header that BrokerResponseConverter reads from and writes to each broker
 * answer under header. It fills a new ResponseHeader field by field.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.ResponseHeader;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps the broker response header: token, tokenExpiry (epoch millis) and serviceKey, all optional. */
public class ResponseHeaderConverter extends BaseConverter<ResponseHeader> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ResponseHeaderConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(ResponseHeader.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public ResponseHeader fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final ResponseHeader header = new ResponseHeader();
        header.token = converterUtils.getStringOrNull(jsonObject, "token");
        // tokenExpiry is the only non-string field here. It is read with getLongOrNull rather than
        // a getter that takes a fallback.
        header.tokenExpiry = converterUtils.getLongOrNull(jsonObject, "tokenExpiry");
        header.serviceKey = converterUtils.getStringOrNull(jsonObject, "serviceKey");
        return header;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ResponseHeader header) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "token", header.token);
        // putLong is used rather than putTimestamp because the field was read as a long, not as a
        // date.
        converterUtils.putLong(jsonObject, "tokenExpiry", header.tokenExpiry);
        converterUtils.putString(jsonObject, "serviceKey", header.serviceKey);
        return jsonObject;
    }
}
