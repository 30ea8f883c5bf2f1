/*
 * Sends a CreateSubscriptionRequest model as UTF-8 JSON and types the reply as
 * CommonBooleanResponse rather than a subscription-specific model. The constructor forwards the
 * settings and listeners to ConsumerAppBaseRequest and keeps the model for getBody.
 * getBodyContentType and getType describe the two sides of the exchange.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdateSubscriptionAPIRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {

    /**
     * Shares the CreateSubscriptionRequest model with the create and terminate requests, so
     * changes to that model alter all three bodies.
     */
    public final CreateSubscriptionRequest updateSubscriptionRequest;

    public UpdateSubscriptionAPIRequest(BaseRequest.Settings settings, Response.Listener<CommonBooleanResponse> listener, Response.ErrorListener errorListener, CreateSubscriptionRequest updateSubscriptionRequest) {
        super(settings, listener, errorListener);
        this.updateSubscriptionRequest = updateSubscriptionRequest;
    }

    @Override
    public final byte[] getBody() {
        return new Gson().toJson(updateSubscriptionRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }


    @Override
    public final Type getType() {
        // Must stay in step with the class's generic argument, CommonBooleanResponse, which also
        // types the listener.
        return new TypeToken<CommonBooleanResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
