/*
 * Volley request that sends a GetConsentRequestModel as a UTF-8 JSON body and expects a
 * GetConsentResponseModel back. The settings and both listeners go to ConsumerAppBaseRequest. This
 * class only supplies the body bytes, their content type and the Type the reply is mapped to.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentRequestModel;
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetConsentRequest extends ConsumerAppBaseRequest<GetConsentResponseModel> {

    public final GetConsentRequestModel requestModel;

    public GetConsentRequest(BaseRequest.Settings settings,
        Response.Listener<GetConsentResponseModel> listener,
        Response.ErrorListener errorListener,
        GetConsentRequestModel requestModel) {
        super(settings, listener, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public byte[] getBody() {
        // A new Gson is built on each call. If requestModel is null, the body is the text null
        // rather than an empty array.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass yields the reflected Type of GetConsentResponseModel
        // for the base request to use.
        return new TypeToken<GetConsentResponseModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
