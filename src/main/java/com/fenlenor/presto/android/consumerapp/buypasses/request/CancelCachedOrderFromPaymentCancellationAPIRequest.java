/*
 * Builds the request that sends a CancelCachedOrderFromPaymentCancellationRequest as a UTF-8 JSON
 * body and expects a CommonBooleanResponse back. The constructor gives the settings and both
 * listeners to the base request and keeps the payload. getBody and getBodyContentType are the
 * Volley hooks for the outgoing body, and getType names the reply class as a reflected Type.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.buypasses.model.CancelCachedOrderFromPaymentCancellationRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * API request for CancelCachedOrderFromPaymentCancellation
 */
public class CancelCachedOrderFromPaymentCancellationAPIRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {

    /**
     * Kept by reference and serialized only when getBody runs, so changes made to the object
     * before sending show up in the body.
     */
    public final CancelCachedOrderFromPaymentCancellationRequest request;


    public CancelCachedOrderFromPaymentCancellationAPIRequest(BaseRequest.Settings settings,
                                                              Response.Listener<CommonBooleanResponse> listener,
                                                              Response.ErrorListener errorListener,
                                                              CancelCachedOrderFromPaymentCancellationRequest request) {
        super(settings, listener, errorListener);
        this.request = request;
    }

    @Override
    public final byte[] getBody() {
        // Gson writes the payload's fields as JSON text, and the UTF-8 encoding matches the
        // declared content type; a null payload serializes to the text null.
        return new Gson().toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // Creates a new anonymous TypeToken subclass on each call and returns
        // CommonBooleanResponse as a Type.
        return new TypeToken<CommonBooleanResponse>() {}.getType();
    }

    @Override
    public final String getBodyContentType() {
        // Declares the bytes from getBody as JSON.
        return "application/json";
    }

    @AutoFactory
    public static class Builder {}
}
