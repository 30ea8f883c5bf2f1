/*
 * Sends an IsAutoLoadAllowedMediaRequest as a JSON body and declares the shared
 * CommonBooleanResponse as the reply type. Settings and listeners go to ConsumerAppBaseRequest,
 * while the request model is held until getBody serializes it.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class IsAutoloadAllowedAPIRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {

    public final IsAutoLoadAllowedMediaRequest autoloadAllowedRequest;

    public IsAutoloadAllowedAPIRequest(
            BaseRequest.Settings settings, Response.Listener<CommonBooleanResponse> listener,
            Response.ErrorListener errorListener, IsAutoLoadAllowedMediaRequest autoloadAllowedRequest) {
        super(settings, listener, errorListener);
        this.autoloadAllowedRequest = autoloadAllowedRequest;

    }

    @Override
    public final String getBodyContentType() {

        // Declared final, so subclasses cannot switch the body away from JSON.
        return "application/json";

    }

    @Override
    public final byte[] getBody()  {

        // Fresh default Gson per call; null fields are omitted and the text is encoded as UTF-8.
        return new Gson().toJson(autoloadAllowedRequest).getBytes(StandardCharsets.UTF_8);

    }

    @Override
    public final Type getType() {
        // Returns the response Type through an anonymous TypeToken subclass.
        return new TypeToken<CommonBooleanResponse>(){}.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
