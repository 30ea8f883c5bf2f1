/*
 * Both fromJsonObject and toJsonObject are fixed here. Each calls the subclass hook first and only
 * then handles header. The hook runs on every conversion and never needs to deal with header
 * itself.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the broker request converters: the subclass maps the request's own keys, and this class
 * adds the "header" key beside them.
 */
public abstract class BrokerRequestConverter<T extends BrokerRequest> extends BaseConverter<T> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public BrokerRequestConverter(@Nonnull final JsonConverterUtils converterUtils, @Nonnull final Class<T> type) {
        super(type);
        this.converterUtils = converterUtils;
    }

    public abstract T requestFromJsonObject(JSONObject jsonObject) throws JSONException;

    public abstract JSONObject requestToJsonObject(T request) throws JSONException;

    @Nonnull
    @Override
    public T fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The hook must return a non-null request, because setHeader is called on it next. The
        // header is read from the same JSON object the hook was given.
        final T request = requestFromJsonObject(jsonObject);
        request.setHeader(converterUtils.getObjectOrNull(jsonObject, "header", RequestHeader.class));
        return request;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final T data) throws JSONException {
        // The JSONObject the hook returns is reused, not copied, and header is added to it after
        // the body keys.
        final JSONObject jsonObject = requestToJsonObject(data);
        converterUtils.putObject(jsonObject, "header", data.getHeader());
        return jsonObject;
    }
}
