/*
 * Volley request that sends an UpdateAccountDetailsEnhancedRequestModel as a JSON body and types
 * the reply as UpdateAccountDetailsEnhancedResponseModel. The constructor keeps the caller's model
 * rather than a copy, and Gson serializes it each time getBody() is called, so changes made to the
 * model before the request is sent show up in the body.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdateAccountDetailsEnhancedRequestModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdateAccountDetailsEnhancedResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdateAccountDetailsEnhancedRequest extends ConsumerAppBaseRequest<UpdateAccountDetailsEnhancedResponseModel> {
    public final UpdateAccountDetailsEnhancedRequestModel requestModel;

    @AutoFactory
    public static class Builder {
    }

    public UpdateAccountDetailsEnhancedRequest(BaseRequest.Settings settings, Response.Listener<UpdateAccountDetailsEnhancedResponseModel> responseListener, Response.ErrorListener responseErrorListener, UpdateAccountDetailsEnhancedRequestModel requestModel1) {
        super(settings, responseListener, responseErrorListener);
        requestModel = requestModel1;
    }

    @Override
    public final byte[] getBody() {
        // A new Gson is used on each call and the JSON text is encoded as UTF-8, so a value like
        // "José" takes 5 bytes. A null model gives the four-character text null.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Declares the body as JSON to match what getBody() produces.
        return "application/json";
    }

    @Override
    public final Type getType() {
        // TypeToken keeps the generic response type available at runtime.
        return new TypeToken<UpdateAccountDetailsEnhancedResponseModel>() {
        }.getType();
    }
}
