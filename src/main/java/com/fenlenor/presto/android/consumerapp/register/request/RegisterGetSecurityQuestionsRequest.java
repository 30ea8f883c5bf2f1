/*
 * Describes a request whose reply is parsed as RegisterGetSecurityQuestionsResponseModel. It adds
 * no body or content type of its own, and the settings plus success and error listeners go
 * unchanged to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterGetSecurityQuestionsResponseModel;

import java.lang.reflect.Type;

public class RegisterGetSecurityQuestionsRequest extends ConsumerAppBaseRequest<RegisterGetSecurityQuestionsResponseModel> {

    @AutoFactory
    public RegisterGetSecurityQuestionsRequest(final BaseRequest.Settings settings,
                                               final Response.Listener<RegisterGetSecurityQuestionsResponseModel> listener,
                                               final Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass preserves the generic response type at runtime so the
        // reply can be mapped onto the model.
        return new TypeToken<RegisterGetSecurityQuestionsResponseModel>() {
        }.getType();
    }
}
