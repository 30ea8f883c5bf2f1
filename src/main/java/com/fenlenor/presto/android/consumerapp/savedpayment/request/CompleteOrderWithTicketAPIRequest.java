/*
 * Volley request that posts a CompleteOrderWithTicketRequest as JSON and expects a
 * CompleteOrderWithTicketResponse. The base request takes the settings and listeners. This class
 * supplies the body bytes, their content type and the response Type that getType exposes.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CompleteOrderWithTicketAPIRequest extends ConsumerAppBaseRequest<CompleteOrderWithTicketResponse> {

    public final CompleteOrderWithTicketRequest payload;

    public CompleteOrderWithTicketAPIRequest(
            BaseRequest.Settings settings,
            Response.Listener<CompleteOrderWithTicketResponse> listener,
            Response.ErrorListener errorListener,
            CompleteOrderWithTicketRequest payload) {
        super(settings, listener, errorListener);
        this.payload = payload;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final byte[] getBody() {
        // A new Gson on each call serializes the payload, leaving out null fields, and encodes it
        // as UTF-8 to match the JSON content type.
        return new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // An anonymous TypeToken subclass keeps the full generic type at runtime.
        return new TypeToken<CompleteOrderWithTicketResponse>() {
        }.getType();
    }

    /**
     * Marked with AutoFactory; it declares no members.
     */
    @AutoFactory
    public static class Builder {
    }

}
