/*
 * Volley request that posts a VcLinkMediaModel as JSON and parses the reply as a
 * CommonStatusModel. Settings and the success and error listeners go to ConsumerAppBaseRequest.
 * The model is read only when Volley asks for the body, so the request sends the model's state at
 * that moment.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class LinkMediaRequest extends ConsumerAppBaseRequest<CommonStatusModel> {
    public final VcLinkMediaModel mediaModel;

    public LinkMediaRequest(BaseRequest.Settings settings, Response.Listener<CommonStatusModel> listener, Response.ErrorListener errorListener, VcLinkMediaModel requestModel) {
        super(settings, listener, errorListener);
        this.mediaModel = requestModel;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final byte[] getBody() {
        // A fresh default Gson ignores @Expose and leaves out null fields, so a Media with only
        // some setters called sends only those keys. The text is encoded as UTF-8 bytes.
        return new Gson().toJson(this.mediaModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // Gson reads the type from the token's generic superclass. A new token is built on each
        // call.
        return new CommonStatusModelTypeToken(this).getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
