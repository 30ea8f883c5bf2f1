/*
 * Posts a GetSubscriptionForMediaRequestModel as JSON and types the reply as
 * SubscriptionForMediaModel. The constructor keeps the model. getBody turns it into UTF-8 JSON,
 * getBodyContentType labels it, and getType names the response class through a TypeToken.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.GetSubscriptionForMediaRequestModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.SubscriptionForMediaModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class SubscriptionForMediaRequest extends ConsumerAppBaseRequest<SubscriptionForMediaModel> {

    public final GetSubscriptionForMediaRequestModel requestModel;

    /**
     * listener receives the typed response; listener1, the error listener, fills the base class's
     * second listener slot.
     */
    public SubscriptionForMediaRequest(BaseRequest.Settings settings, Response.Listener<SubscriptionForMediaModel> listener, Response.ErrorListener listener1, GetSubscriptionForMediaRequestModel requestModel) {
        super(settings, listener, listener1);
        this.requestModel = requestModel;
    }
    @Override
    public final Type getType() {
        return new TypeToken<SubscriptionForMediaModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // Serialization happens at body time, so changes made to the model after construction are
        // sent. Under Gson defaults a null model becomes null.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // No charset is named, though getBody always encodes UTF-8.
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
