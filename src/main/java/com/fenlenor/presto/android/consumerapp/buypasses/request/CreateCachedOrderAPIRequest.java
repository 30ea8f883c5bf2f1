/*
 * Builds the request that sends a CachedOrderRequest as UTF-8 JSON and expects an OrderResponse
 * back. The constructor passes the settings and both listeners to the base request and keeps the
 * payload. getBody serializes the payload at send time, getBodyContentType declares JSON, and
 * getType names OrderResponse as the reply type.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.buypasses.model.CachedOrderRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * API request for CreateCachedOrder
 */
public class CreateCachedOrderAPIRequest extends ConsumerAppBaseRequest<OrderResponse> {

    /**
     * Held as given and read only when getBody runs, so the body reflects the object's state at
     * that moment.
     */
    public final CachedOrderRequest request;

    public CreateCachedOrderAPIRequest(BaseRequest.Settings settings,
                                       Response.Listener<OrderResponse> listener,
                                       Response.ErrorListener errorListener,
                                       CachedOrderRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final byte[] getBody() {
        // Serialized again on every call, so two calls give the same bytes only if the payload has
        // not changed in between.
        return new Gson().toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        return new TypeToken<OrderResponse>() {}.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @AutoFactory
    public static class Builder {}
}
