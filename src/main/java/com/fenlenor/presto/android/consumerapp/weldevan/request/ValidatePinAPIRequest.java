/*
 * Sends a ValidatePinRequest as a JSON body and maps a successful reply to
 * ValidatePinResponseModel. The payload is stored at construction, and the settings and listeners
 * go to ConsumerAppBaseRequest. getBody serializes the payload as UTF-8 JSON. parseNetworkError
 * turns a failed reply that has a body into an error carrying that body as its message, and
 * otherwise keeps the error as given.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ValidatePinAPIRequest extends ConsumerAppBaseRequest<ValidatePinResponseModel> {

    /**
     * getBody serializes this payload each time it is called, using its current values.
     */
    public final ValidatePinRequest request;

    /**
     * AutoFactory generates a create method with these same parameters.
     */
    @AutoFactory
    public ValidatePinAPIRequest(BaseRequest.Settings settings,
                                Response.Listener<ValidatePinResponseModel> listener, Response.ErrorListener errorListener, ValidatePinRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // Gson's default settings skip null fields, and the UTF-8 encoding matches the
        // application/json content type.
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // An anonymous subclass is needed so the type argument survives erasure.
        return new TypeToken<ValidatePinResponseModel>() {
        }.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        // networkResponse is null when no HTTP reply was received, and data may still be null when
        // there was one; both must hold before the body is read.
        if ((volleyError.networkResponse != null) && volleyError.networkResponse.data != null) {
            // The replacement error's message is the raw body decoded with the platform default
            // charset, and the status code is lost. For example, a body of PIN invalid becomes
            // getMessage() equal to "PIN invalid".
            return new VolleyError(new String(volleyError.networkResponse.data));
        } else {
            // Without a body, the original error and its details pass through as they are.
            return volleyError;
        }
    }
}
