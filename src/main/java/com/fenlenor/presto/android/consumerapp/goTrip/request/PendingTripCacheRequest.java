/*
 * Defines a Volley request on the app's ConsumerAppBaseRequest that sends the pending trip cache
 * parameters as a JSON body and expects a PendingTripCacheResponse. The parameters are kept in a
 * final field and serialised to UTF-8 JSON by getBody on each call, with getBodyContentType
 * labelling the body as JSON.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripCacheRequestParams;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripCacheResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingTripCacheRequest extends ConsumerAppBaseRequest<PendingTripCacheResponse> {

    public final PendingTripCacheRequestParams pendingTripCacheParams;

    /**
     * Private, so only code inside this class, including the nested Builder, can construct it.
     */
    private PendingTripCacheRequest(BaseRequest.Settings params, Response.Listener<PendingTripCacheResponse> listener, Response.ErrorListener errorListener, PendingTripCacheRequestParams pendingTripCacheParams) {
        super(params, listener, errorListener);
        this.pendingTripCacheParams = pendingTripCacheParams;
    }

    @AutoFactory
    public static class Builder {
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // A null parameter object serialises to the JSON literal null.
        return gson.toJson(pendingTripCacheParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type getType() {
        return new TypeToken<PendingTripCacheResponse>() {
        }.getType();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
