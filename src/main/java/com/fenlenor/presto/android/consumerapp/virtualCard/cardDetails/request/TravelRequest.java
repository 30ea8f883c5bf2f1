/*
 * Sends a GetTravelRequest as JSON and types the response as TravelModel. Besides its own private
 * copy of the reference, each constructor call writes the request into a public static field
 * shared by every instance. After several constructions, that static field holds only the most
 * recent argument.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.GetTravelRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.TravelModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class TravelRequest extends ConsumerAppBaseRequest<TravelModel> {

    /**
     * Overwritten by every constructor call, so it refers to the last request built, whichever
     * instance is in use.
     */
    public static GetTravelRequest travelRequest;

    private final GetTravelRequest requestBody;

    public TravelRequest(BaseRequest.Settings settings, Response.Listener<TravelModel> listener, Response.ErrorListener listener1, GetTravelRequest request) {
        super(settings, listener, listener1);
        travelRequest = request;
        // getBody uses this per-instance reference, not the static field, so later constructions
        // do not change this instance's body.
        this.requestBody = request;
    }
    @Override
    public final Type getType() {
        return new TypeToken<TravelModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // A null requestBody is encoded by Gson as the literal null, and null fields are left out
        // under its defaults.
        return new Gson().toJson(requestBody).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
