/*
 * Defines a Volley request on the app's ConsumerAppBaseRequest that expects a GetStopResponse and
 * carries no payload of its own.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;

public class GetStopsRequest extends ConsumerAppBaseRequest<GetStopResponse> {

    /**
     * The constructor only forwards settings and listeners. With no body fields, getBody and
     * getBodyContentType stay as the base class defines them.
     */
    public GetStopsRequest(BaseRequest.Settings params, Response.Listener<GetStopResponse> listener, Response.ErrorListener errorListener) {
        super(params, listener, errorListener);
    }

    @AutoFactory
    public static class Builder {
    }

    @Override
    public Type getType() {
        return new TypeToken<GetStopResponse>() {}.getType();
    }
}
