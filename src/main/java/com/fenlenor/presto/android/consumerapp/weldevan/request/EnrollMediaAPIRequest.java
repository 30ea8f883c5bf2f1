/*
 * Sends an EnrollMediaRequest as JSON and declares EnrollMediaResponseModel as the expected reply.
 * Construction stores the payload and passes the settings and listeners up to
 * ConsumerAppBaseRequest. getBody, getBodyContentType and getType then supply the body bytes, the
 * JSON media type and the response model type.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class EnrollMediaAPIRequest  extends ConsumerAppBaseRequest<EnrollMediaResponseModel> {

    /**
     * Serialized again on each getBody call, so any change to its fields before sending shows up
     * in the body.
     */
    public final EnrollMediaRequest request;

    /**
     * AutoFactory generates a create method that mirrors these parameters.
     */
    @AutoFactory
    public EnrollMediaAPIRequest(BaseRequest.Settings settings,
                               Response.Listener<EnrollMediaResponseModel> listener, Response.ErrorListener errorListener, EnrollMediaRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final byte[] getBody() {
        // Gson with default settings leaves null fields out of the JSON.
        Gson gson = new Gson();
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // Captures the full response type for parsing through an anonymous TypeToken subclass.
        return new TypeToken<EnrollMediaResponseModel>() {
        }.getType();
    }
}
