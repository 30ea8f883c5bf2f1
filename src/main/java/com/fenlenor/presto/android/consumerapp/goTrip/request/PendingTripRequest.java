/*
 * Defines a Volley request on the app's ConsumerAppBaseRequest that sends the pending trip
 * parameters as a JSON body and expects a PendingTripResponse. The parameters sit in a final field
 * and are serialised to UTF-8 JSON by getBody on each call, while getBodyContentType labels the
 * body as JSON.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripRequestParams;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingTripRequest extends ConsumerAppBaseRequest<PendingTripResponse> {

    public final PendingTripRequestParams pendingTripParams;

    /**
     * Private, so only code inside this class, including the nested Builder, can construct it.
     */
    private PendingTripRequest(BaseRequest.Settings params, Response.Listener<PendingTripResponse> listener, Response.ErrorListener errorListener, PendingTripRequestParams pendingTripParams) {
        super(params, listener, errorListener);
        this.pendingTripParams = pendingTripParams;
    }

    @AutoFactory
    public static class Builder {
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // A null parameter object serialises to the JSON literal null.
        return gson.toJson(pendingTripParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type getType() {
        return new TypeToken<PendingTripResponse>() {
        }.getType();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
