/*
 * Defines a Volley request on the app's ConsumerAppBaseRequest that sends a MediaGetRequestModel
 * as a JSON body and expects a MediaGetResponse. The constructor gives settings and listeners to
 * the base and keeps the model in a final field. getBody serialises it to UTF-8 JSON on each call,
 * and getBodyContentType labels the body as JSON.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetRequestModel;
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class MediaGetRequest extends ConsumerAppBaseRequest<MediaGetResponse> {
    public final MediaGetRequestModel mediaGetRequestModel;
    public MediaGetRequest(BaseRequest.Settings params, Response.Listener<MediaGetResponse> listener, Response.ErrorListener errorListener, MediaGetRequestModel mediaGetRequestModel) {
        super(params, listener, errorListener);
        this.mediaGetRequestModel = mediaGetRequestModel;
    }

    @AutoFactory
    public static class Builder {
    }


    @Override
    public Type getType() {
        return new TypeToken<MediaGetResponse>(){}.getType();

    }

    @Override
    public byte[] getBody() {
        Gson gson=new Gson();
        // A null model serialises to the JSON literal null rather than an empty body.
        return gson.toJson(mediaGetRequestModel).getBytes(StandardCharsets.UTF_8);

    }



    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
