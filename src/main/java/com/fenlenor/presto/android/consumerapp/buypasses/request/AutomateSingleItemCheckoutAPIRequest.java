package com.fenlenor.presto.android.consumerapp.buypasses.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * API request for AutomateSingleItemCheckout
 */
public class AutomateSingleItemCheckoutAPIRequest extends ConsumerAppBaseRequest<AutomateSingleItemCheckoutResponse> {

    /**
     * The checkout payload, serialized to JSON each time the body is requested.
     */
    public final AutomateSingleItemCheckoutRequest request;

    public AutomateSingleItemCheckoutAPIRequest(BaseRequest.Settings settings,
                                                Response.Listener<AutomateSingleItemCheckoutResponse> listener,
                                                Response.ErrorListener errorListener,
                                                AutomateSingleItemCheckoutRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    /**
     * @brief Method returns the error data which is sent by the server on any error responses
     * @param error Error received for the request
     * @return Error carrying the response body as its message, or the given error when there is no body.
     */
    @Override
    public final VolleyError parseNetworkError(VolleyError error) {
        // Both the response and its data can be null, for example when no reply arrived, so the
        // original error is returned then.
        if (error.networkResponse != null && error.networkResponse.data != null){
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            return new VolleyError(new String(error.networkResponse.data));
        }
        return error;
    }

    @Override
    public final byte[] getBody() {
        // Gson leaves out null fields by default, so unset request fields are not sent at all.
        return new Gson().toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type so Gson can build the response
        // class.
        return new TypeToken<AutomateSingleItemCheckoutResponse>() {}.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @AutoFactory
    public static class Builder {}
}
