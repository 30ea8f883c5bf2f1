/*
 * Sends a MediaEvent as JSON and expects a LanguageResponseModel. The body comes from the stored
 * event, not from a separate request model. The constructor stores the event, and getBody encodes
 * it when the body is requested.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.LanguageResponseModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.MediaEvent;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class SetLanguageApiRequest extends ConsumerAppBaseRequest<LanguageResponseModel> {

    public final MediaEvent mediaEvent;

    /**
     * Settings and both listeners go unchanged to the base class; listener1 handles errors.
     */
    public SetLanguageApiRequest(BaseRequest.Settings settings, Response.Listener<LanguageResponseModel> listener, Response.ErrorListener listener1, MediaEvent mediaEvent) {
        super(settings, listener, listener1);
        this.mediaEvent = mediaEvent;
    }

    @Override
    public final Type getType() {
        return new TypeToken<LanguageResponseModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // Each call encodes the event with a new Gson to UTF-8. Null fields are skipped by
        // default, and a null event yields null.
        return new Gson().toJson(mediaEvent).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Labels the body as JSON, the format getBody produces.
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
