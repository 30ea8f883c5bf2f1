/*
 * Volley request that sends an UpdateConsentRequestModel as a UTF-8 JSON body and expects an
 * UpdateConsentResponseModel back. The settings and both listeners go to ConsumerAppBaseRequest.
 * This class only supplies the body bytes, their content type and the Type the reply is mapped to.
 */
package com.fenlenor.presto.android.consumerapp.casl.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel;
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdateConsentRequest extends ConsumerAppBaseRequest<UpdateConsentResponseModel> {

    public final UpdateConsentRequestModel requestModel;

    public UpdateConsentRequest(BaseRequest.Settings settings,
        Response.Listener<UpdateConsentResponseModel> listener,
        Response.ErrorListener errorListener,
        UpdateConsentRequestModel requestModel) {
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
        // The anonymous TypeToken subclass yields the reflected Type of UpdateConsentResponseModel
        // for the base request to use.
        return new TypeToken<UpdateConsentResponseModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
