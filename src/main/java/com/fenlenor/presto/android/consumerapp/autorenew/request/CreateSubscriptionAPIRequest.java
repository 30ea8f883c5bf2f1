/*
 * Sends a CreateSubscriptionRequest model as UTF-8 JSON and types the reply as
 * CreateSubscriptionResponse. The constructor first hands the settings and listeners to
 * ConsumerAppBaseRequest, then fixes the model. Volley later calls getBody and getBodyContentType
 * for the payload, while getType names the reply type.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CreateSubscriptionAPIRequest extends ConsumerAppBaseRequest<CreateSubscriptionResponse> {

    public final CreateSubscriptionRequest createSubscriptionRequest;

    public CreateSubscriptionAPIRequest(BaseRequest.Settings settings, Response.Listener<CreateSubscriptionResponse> listener, Response.ErrorListener errorListener, CreateSubscriptionRequest createSubscriptionRequest) {
        super(settings, listener, errorListener);
        this.createSubscriptionRequest = createSubscriptionRequest;
    }

    @Override
    public final byte[] getBody() {
        // The JSON is built on each call rather than in the constructor, so it reflects the
        // model's field values at the moment the body is requested.
        return new Gson().toJson(createSubscriptionRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }


    @Override
    public final Type getType() {
        return new TypeToken<CreateSubscriptionResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
