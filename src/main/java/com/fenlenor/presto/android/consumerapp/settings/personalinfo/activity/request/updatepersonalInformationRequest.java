/*
 * Volley request whose body is a Gson-serialized UpdatePersonalInformationRequestModel sent as
 * application/json, with the reply typed as UpdatePersonalInformationResponseModel. The model is
 * not passed in. It is created empty by a field initializer and is reachable through the public
 * field.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdatePersonalInformationRequestModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdatePersonalInformationResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class updatepersonalInformationRequest extends ConsumerAppBaseRequest<UpdatePersonalInformationResponseModel> {
    @AutoFactory
    public static class Builder {
    }

    /**
     * Field initializers run right after super() returns, so this model exists before the rest of
     * the constructor body runs.
     */
    public final UpdatePersonalInformationRequestModel requestModel = new UpdatePersonalInformationRequestModel();

    public updatepersonalInformationRequest(BaseRequest.Settings settings, Response.Listener<UpdatePersonalInformationResponseModel> responseListener, Response.ErrorListener responseErrorListener){
        super(settings, responseListener, responseErrorListener);
        throw null;
    }

    @Override
    public final byte[] getBody() {
        // Serialized again on each call as UTF-8 JSON, so the body reflects the model's field
        // values at the moment Volley asks for it.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the response type's generic information after
        // erasure.
        return new TypeToken<UpdatePersonalInformationResponseModel>() {
        }.getType();
    }
}
