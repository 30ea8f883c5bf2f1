/*
 * Sends a user-existence check as a JSON body and reads the reply as
 * RegisterIsUserExistsResponseModel. Settings and listeners go to ConsumerAppBaseRequest, while
 * this class supplies the body, the content type and the response type. Unlike the other register
 * requests here, its constructor carries no @AutoFactory annotation.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterIsUserExistsRequestModel;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterIsUserExistsResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class RegisterIsUserExistsRequest extends ConsumerAppBaseRequest<RegisterIsUserExistsResponseModel> {

    /**
     * Kept as given and serialized only when getBody is called, so the JSON reflects the model's
     * state at send time.
     */
    public final RegisterIsUserExistsRequestModel requestModel;

    public RegisterIsUserExistsRequest(final BaseRequest.Settings settings,
                                       final Response.Listener<RegisterIsUserExistsResponseModel> listener,
                                       final Response.ErrorListener errorListener,
                                       final RegisterIsUserExistsRequestModel requestModel) {
        super(settings, listener, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public String getBodyContentType() {
        // Declares the body as JSON so the content type agrees with the Gson output built in
        // getBody.
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        // A new Gson instance serializes the model's fields on every call, and the resulting text
        // is encoded as UTF-8 bytes.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type getType() {
        // The anonymous subclass keeps the full generic type that erasure would drop, so the reply
        // can be read into the response model.
        return new TypeToken<RegisterIsUserExistsResponseModel>() {
        }.getType();
    }
}
