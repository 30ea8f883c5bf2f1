/*
 * Sends a save-email call as a Volley request whose body is the given model serialized to UTF-8
 * JSON with a JSON content type. getType() reports CommonStatusModel as the reply type to the base
 * request, and the listeners passed to the constructor receive that model or an error.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.saveemail;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class SaveEmailRequest extends ConsumerAppBaseRequest<CommonStatusModel> {

    public final SaveEmailRequestModel model;

    public SaveEmailRequest(BaseRequest.Settings settings, Response.Listener<CommonStatusModel> responseListener, Response.ErrorListener errorListener,
                            SaveEmailRequestModel model) {
        super(settings, responseListener, errorListener);
        this.model = model;
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type at runtime, which a plain class
        // literal cannot express.
        return new TypeToken<CommonStatusModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // A new Gson serializes the model's fields on every call; a null model gives the JSON text
        // null.
        return new Gson().toJson(model).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
