/*
 * Posts a MediaEvent as JSON through Volley and expects a LanguageResponseModel as the parsed
 * result. The constructor hands settings, the success listener and the error listener to
 * ConsumerAppBaseRequest, then keeps the event. The three overrides describe the outgoing bytes,
 * their media type and the response type.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.LanguageResponseModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.MediaEvent;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class SetLanguageApiRequest extends ConsumerAppBaseRequest<LanguageResponseModel> {

    public final MediaEvent body;

    public SetLanguageApiRequest(
            BaseRequest.Settings settings,
            Response.Listener<LanguageResponseModel> listener,
            Response.ErrorListener errorListener,
            MediaEvent body) {
        super(settings, listener, errorListener);

        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        // A new Gson is built on each call, and the current state of body is read at that moment,
        // so a null body becomes the text null.
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // The type carries no charset parameter, although getBody always encodes as UTF-8.
        return "application/json";
    }

    @Override
    public final Type getType() {
        return new TypeToken<LanguageResponseModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
