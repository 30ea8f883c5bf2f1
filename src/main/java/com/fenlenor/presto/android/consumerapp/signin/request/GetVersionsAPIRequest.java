/*
 * Volley request whose response is read as GetVersionsResponseDO and whose body is declared as
 * JSON. Settings and listeners go unchanged to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.GetVersionsResponseDO;

import java.lang.reflect.Type;

public class GetVersionsAPIRequest extends ConsumerAppBaseRequest<GetVersionsResponseDO> {
    @AutoFactory
    public static class Builder {
    }

    public GetVersionsAPIRequest(BaseRequest.Settings settings, Response.Listener<GetVersionsResponseDO> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type available at runtime despite
        // erasure.
        return new TypeToken<GetVersionsResponseDO>() {}.getType();
    }

    @Override
    public final String getBodyContentType() {
        // This is JSON, not form data. With no parseNetworkError override, errors reach the
        // listener as the base class builds them.
        return "application/json";
    }
}
