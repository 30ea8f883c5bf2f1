/*
 * Template for broker response converters: the subclass hooks build the body, then the envelope
 * fields are added on top. Both directions call the hook before touching header or errors. Each
 * hook sees the full JSON object, and its result has the envelope set afterwards.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerError;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.ResponseHeader;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the broker response converters: the subclass maps the answer's own keys, and this class
 * reads and writes the "header" and "errors" keys beside them.
 */
public abstract class BrokerResponseConverter<T extends BrokerResponse> extends BaseConverter<T> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public BrokerResponseConverter(@Nonnull final JsonConverterUtils converterUtils, @Nonnull final Class<T> type) {
        super(type);
        this.converterUtils = converterUtils;
    }

    public abstract T responseFromJsonObject(JSONObject jsonObject) throws JSONException;

    public abstract JSONObject responseToJsonObject(T response) throws JSONException;

    @Nonnull
    @Override
    public T fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // responseFromJsonObject must return a non-null response, because setHeader and
        // setErrorList are called on it straight after.
        final T response = responseFromJsonObject(jsonObject);
        response.setHeader(converterUtils.getObjectOrNull(jsonObject, "header", ResponseHeader.class));
        // errors goes through getListOrNull into BrokerError entries rather than getList with a
        // fallback, so getErrorList can be null.
        response.setErrorList(converterUtils.getListOrNull(jsonObject, "errors", BrokerError.class));
        return response;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final T data) throws JSONException {
        final JSONObject jsonObject = responseToJsonObject(data);
        converterUtils.putObject(jsonObject, "header", data.getHeader());
        // header and errors are added to the JSONObject the hook returned, after that object's own
        // keys.
        converterUtils.putList(jsonObject, "errors", data.getErrorList());
        return jsonObject;
    }
}
