/*
 * Issues a request that carries no payload model and types the reply as
 * GetServiceProvidersResponse. Only the settings and the two listeners are passed on to
 * ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;

public class GetServiceProvidersAPIRequest extends ConsumerAppBaseRequest<GetServiceProvidersResponse> {


    public GetServiceProvidersAPIRequest(BaseRequest.Settings settings, Response.Listener<GetServiceProvidersResponse> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }


    /**
     * getBody is not overridden here, so whatever body the superclass supplies goes out under this
     * JSON content type.
     */
    @Override
    public final String getBodyContentType() {
        return "application/json";
    }


    @Override
    public final Type getType() {
        // Reply type used for this request is GetServiceProvidersResponse, matching the class's
        // generic argument.
        return new TypeToken<GetServiceProvidersResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
