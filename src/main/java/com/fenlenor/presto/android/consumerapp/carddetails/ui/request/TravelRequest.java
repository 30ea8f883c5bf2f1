/*
 * Sends a GetTravelRequest as JSON and expects a TravelModel back, handing settings and listeners
 * to ConsumerAppBaseRequest. The constructor stores the same body twice: in a per-instance field
 * that getBody serializes, and in a static field that every TravelRequest shares.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class TravelRequest extends ConsumerAppBaseRequest<TravelModel> {

    /**
     * Holds the body of the most recently constructed TravelRequest across all instances, so
     * constructing a second request replaces the first one's value here.
     */
    public static GetTravelRequest body;

    private final GetTravelRequest requestBody;

    public TravelRequest(
            BaseRequest.Settings settings,
            Response.Listener<TravelModel> listener,
            Response.ErrorListener errorListener,
            GetTravelRequest body) {
        super(settings, listener, errorListener);
        TravelRequest.body=body;
        this.requestBody = body;
    }

    @Override
    public final byte[] getBody() {
        // Reads requestBody rather than the static field, so each request sends its own body even
        // after a later constructor overwrites TravelRequest.body.
        return new Gson().toJson(requestBody).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        return new TypeToken<TravelModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
