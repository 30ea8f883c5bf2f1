/*
 * Builds a network request that sends new-customer details as a JSON body and reads the reply as
 * RegisterCreateCustomerEnhancedResponseModel. ConsumerAppBaseRequest receives the settings and
 * both listeners through the constructor. This class adds only the body, its content type and the
 * response type reported by getType.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedRequestModel;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class RegisterCreateCustomerEnhancedRequest extends ConsumerAppBaseRequest<RegisterCreateCustomerEnhancedResponseModel> {

    /**
     * The model is read each time getBody runs, not when the request is built.
     */
    public final RegisterCreateCustomerEnhancedRequestModel requestModel;

    @AutoFactory
    public RegisterCreateCustomerEnhancedRequest(final BaseRequest.Settings settings,
                                                 final Response.Listener<RegisterCreateCustomerEnhancedResponseModel> listener,
                                                 final Response.ErrorListener errorListener,
                                                 final RegisterCreateCustomerEnhancedRequestModel requestModel) {
        super(settings, listener, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        // Gson writes the model's fields as JSON text, which is then encoded as UTF-8 bytes to
        // match the JSON content type.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type getType() {
        // An anonymous TypeToken subclass keeps the generic response type at runtime, which type
        // erasure would otherwise lose.
        return new TypeToken<RegisterCreateCustomerEnhancedResponseModel>() {
        }.getType();
    }
}
