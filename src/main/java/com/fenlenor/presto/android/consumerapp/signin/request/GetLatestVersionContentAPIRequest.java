/*
 * Volley request whose response is read as GetLatestVersionContentResponseDO and whose body is
 * declared as JSON. Settings and listeners go unchanged to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.GetLatestVersionContentResponseDO;

import java.lang.reflect.Type;

public class GetLatestVersionContentAPIRequest extends ConsumerAppBaseRequest<GetLatestVersionContentResponseDO> {

    @AutoFactory
    public static class Builder {
    }

    public GetLatestVersionContentAPIRequest(BaseRequest.Settings settings, Response.Listener<GetLatestVersionContentResponseDO> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type available at runtime despite
        // erasure.
        return new TypeToken<GetLatestVersionContentResponseDO>() {}.getType();
    }

    @Override
    public final String getBodyContentType() {
        // This is JSON, unlike the form encoding of the sign-in requests. There is no
        // parseNetworkError override, so errors reach the listener as the base class produces
        // them.
        return "application/json";
    }
}
