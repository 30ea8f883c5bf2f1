/*
 * Sends a CreateSubscriptionRequest model, the same payload type the create call uses, as UTF-8
 * JSON and types the reply as TerminateSubscriptionResponse. The settings and listeners go to
 * ConsumerAppBaseRequest, the model is kept for getBody, and getType names the reply.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.TerminateSubscriptionResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class TerminateSubscriptionAPIRequest extends ConsumerAppBaseRequest<TerminateSubscriptionResponse> {

    /**
     * Typed as CreateSubscriptionRequest, so any field added to that model is also serialized into
     * this request's body.
     */
    public final CreateSubscriptionRequest terminateSubscriptionRequest;

    public TerminateSubscriptionAPIRequest(BaseRequest.Settings settings, Response.Listener<TerminateSubscriptionResponse> listener, Response.ErrorListener errorListener, CreateSubscriptionRequest terminateSubscriptionRequest) {
        super(settings, listener, errorListener);
        this.terminateSubscriptionRequest = terminateSubscriptionRequest;
    }

    @Override
    public final byte[] getBody() {
        // A new Gson per call serializes with default settings, omitting the model's null fields.
        return new Gson().toJson(terminateSubscriptionRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }


    @Override
    public final Type getType() {
        return new TypeToken<TerminateSubscriptionResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
