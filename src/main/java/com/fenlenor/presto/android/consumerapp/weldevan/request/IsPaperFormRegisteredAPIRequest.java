/*
 * Sends an IsPaperFormRegisteredRequest as a JSON body and maps the reply onto
 * IsPaperFormRegisteredResponseModel. The constructor stores the payload and passes the settings
 * and listeners to ConsumerAppBaseRequest. getBody, getType and getBodyContentType supply the
 * serialized payload, the response type and the JSON media type. The error hook returns failures
 * as they are instead of reshaping them.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredRequest;
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class IsPaperFormRegisteredAPIRequest extends ConsumerAppBaseRequest<IsPaperFormRegisteredResponseModel> {

    /**
     * Read by getBody each time a body is requested, so its current field values are what get
     * sent.
     */
    public final IsPaperFormRegisteredRequest request;

    /**
     * AutoFactory generates a create method taking the same settings, listeners and payload.
     */
    @AutoFactory
    public IsPaperFormRegisteredAPIRequest(BaseRequest.Settings settings,
                               Response.Listener<IsPaperFormRegisteredResponseModel> listener,
                                           Response.ErrorListener errorListener,
                                           IsPaperFormRegisteredRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // Default Gson omits null fields, so unset properties are absent rather than sent as null.
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type information that the response
        // parsing needs.
        return new TypeToken<IsPaperFormRegisteredResponseModel>() {
        }.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        // Passes the error through untouched, replacing whatever the base class does, so the error
        // listener still sees the original networkResponse with its status code and raw body.
        return volleyError;
    }
}
