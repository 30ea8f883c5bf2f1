/*
 * Sends a GetSubscriptionForMediaRequestModel as JSON and expects a SubscriptionForMediaModel in
 * reply. Settings and the two Volley listeners go to ConsumerAppBaseRequest, while this class
 * keeps the request model. It supplies the serialized body, the application/json media type and
 * the response type.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetSubscriptionForMediaRequestModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class SubscriptionForMediaRequest extends ConsumerAppBaseRequest<SubscriptionForMediaModel> {

    /**
     * The reference cannot be reassigned, but the model it points to can still be changed until
     * getBody serializes it.
     */
    public final GetSubscriptionForMediaRequestModel body;


    public SubscriptionForMediaRequest(
            BaseRequest.Settings settings,
            Response.Listener<SubscriptionForMediaModel> listener,
            Response.ErrorListener errorListener,
            GetSubscriptionForMediaRequestModel body) {
        super(settings, listener, errorListener);

        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        // Serialization is deferred to this call, so it reflects the model as it stands when the
        // request is sent.
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // Returns the full generic type through an anonymous TypeToken subclass, because a plain
        // class literal would lose type arguments.
        return new TypeToken<SubscriptionForMediaModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
