/*
 * Sends an UpdateFareCardProfileRequest as JSON and expects an UpdateFareCardProfileResponseModel
 * back. The constructor passes the settings and listeners up and keeps the payload for getBody,
 * which serializes it with Gson as UTF-8. On failure, parseNetworkError replaces the error with
 * one whose message is the server's response body, so the error listener can read the server text
 * directly.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdateFareCardProfileAPIRequest extends ConsumerAppBaseRequest<UpdateFareCardProfileResponseModel> {
    /**
     * Fixed reference to the payload; serialized fresh on each getBody call.
     */
    public final UpdateFareCardProfileRequest  request;

    /**
     * AutoFactory generates a factory whose create method takes these four arguments.
     */
    @AutoFactory
    public UpdateFareCardProfileAPIRequest(BaseRequest.Settings settings, Response.Listener<UpdateFareCardProfileResponseModel> listener, Response.ErrorListener errorListener, UpdateFareCardProfileRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final Type getType() {
        return new TypeToken<UpdateFareCardProfileResponseModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // Fixes UTF-8 so the bytes match the JSON content type whatever the device default charset
        // is.
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }


    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        // Both checks are needed: networkResponse is null when no HTTP reply arrived at all, such
        // as a connection failure, and data can be null even when there is a reply.
        if ((volleyError.networkResponse != null) && volleyError.networkResponse.data != null) {
            // The new error holds only the body text as its message, decoded with the platform
            // default charset. The status code and headers are dropped. For example, a body of
            // {"error":"x"} gives getMessage() equal to that exact string.
            return new VolleyError(new String(volleyError.networkResponse.data));
        } else {
            // With no body to expose, the original error is returned so its type and cause are
            // kept.
            return volleyError;
        }
    }
}
