/*
 * Builds the network call that posts a FetchBindedOemsRequestModel as JSON and expects a
 * FetchBindedOemsResponse back. Builder.build assembles the endpoint URL from the app environment
 * and wraps it in settings. The request then serializes its model in getBody and reports the
 * response type through getType.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.fetchBindedOems;

import android.net.Uri;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class FetchBindedOemRequest extends ConsumerAppBaseRequest<FetchBindedOemsResponse> {

    private FetchBindedOemsRequestModel fetchBindedOemsRequestModel;

    public FetchBindedOemRequest(BaseRequest.Settings settings,
                                 Response.Listener<FetchBindedOemsResponse> listener,
                                 Response.ErrorListener errorListener,
                                 FetchBindedOemsRequestModel fetchBindedOemsRequestModel) {
        super(settings, listener, errorListener);
        this.fetchBindedOemsRequestModel = fetchBindedOemsRequestModel;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        // A plain Gson skips null fields and does not require @Expose, so a model whose deviceData
        // is null is sent as "{}". UTF-8 matches the JSON content type.
        return new Gson().toJson(fetchBindedOemsRequestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type getType() {
        // The anonymous subclass is needed because TypeToken reads its type argument from its
        // generic superclass.
        return new TypeToken<FetchBindedOemsResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

        public FetchBindedOemRequest build(Response.Listener<FetchBindedOemsResponse> listener, Response.ErrorListener errorListener, FetchBindedOemsRequestModel fetchBindedOemsRequestModel) {
            Uri.Builder uriBuilder = ConsumerAppEnvironment.getInstance().buildCustomerCiamUri();
            // appendEncodedPath adds the text without re-encoding, so the slashes remain path
            // separators and the URL ends in atscustomer/android/fetchBindedOems after the base
            // URI.
            uriBuilder.appendEncodedPath("atscustomer/android" + "/" + "fetchBindedOems");
            BaseRequest.Settings settings = ConsumerAppEnvironment.createRegistrationSettings(uriBuilder.build().toString());
            return new FetchBindedOemRequest(settings, listener, errorListener, fetchBindedOemsRequestModel);
        }
    }
}
