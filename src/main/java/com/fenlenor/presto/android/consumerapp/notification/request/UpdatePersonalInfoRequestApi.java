/*
 * Volley request, built on ConsumerAppBaseRequest, that sends an UpdatePersonalRequest as a JSON
 * body and reports UpdatePersonalDataResponse as its response type. The constructor hands the
 * settings and both listeners to the base class and keeps the payload for getBody, which
 * serializes it again on every call.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.model.UpdatePersonalDataResponse;
import com.fenlenor.presto.android.consumerapp.notification.model.UpdatePersonalRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdatePersonalInfoRequestApi extends ConsumerAppBaseRequest<UpdatePersonalDataResponse> {
    public final UpdatePersonalRequest updateRequest;

    public UpdatePersonalInfoRequestApi(BaseRequest.Settings settings, Response.Listener<UpdatePersonalDataResponse> success, Response.ErrorListener error, UpdatePersonalRequest updateRequest) {
        super(settings, success, error);
        this.updateRequest = updateRequest;
    }

    @Override
    public final Type getType() {
        // An anonymous TypeToken subclass produces the reflective Type for
        // UpdatePersonalDataResponse.
        return new TypeToken<UpdatePersonalDataResponse>() {
        }.getType();
    }


    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // Gson writes the payload's fields by reflection; a null updateRequest becomes the text
        // null.
        String jsonObject = gson.toJson(updateRequest);
        return jsonObject.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @AutoFactory
    public static class Builder {

    }
}
