/*
 * Builds a network request that posts a SaveLinkRequestModel as a UTF-8 JSON body and reads the
 * reply as a SaveLinkResponse. The nested Builder forms the endpoint from the environment's
 * customer base URI plus a fixed path. It wraps that URL in registration settings and passes them,
 * the two listeners and the model to the constructor. The held model is serialized with Gson
 * whenever getBody runs, so any change made to that same model object before then shows up in the
 * body.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink;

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

public class SaveLinkRequest extends ConsumerAppBaseRequest<SaveLinkResponse> {
    private SaveLinkRequestModel saveLinkRequestModel;

    public SaveLinkRequest(BaseRequest.Settings settings, Response.Listener<SaveLinkResponse> responseListener, Response.ErrorListener errorListener, SaveLinkRequestModel saveLinkRequestModel) {
        super(settings, responseListener, errorListener);
        this.saveLinkRequestModel = saveLinkRequestModel;
    }

    @Override
    public byte[] getBody() {
        String json = new Gson().toJson(saveLinkRequestModel);
        return json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass keeps SaveLinkResponse as a reflected Type, so code
        // that deserializes by Type can target the right class.
        return new TypeToken<SaveLinkResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
        public SaveLinkRequest build(Response.Listener<SaveLinkResponse> responseListener, Response.ErrorListener errorListener, SaveLinkRequestModel saveLinkRequestModel) {
            ConsumerAppEnvironment.getInstance();
            final Uri.Builder ciamUriBuilder = ConsumerAppEnvironment.buildCustomerCiamUri();
            // appendEncodedPath adds the segments as written, so the slashes stay as path
            // separators and are not re-encoded.
            ciamUriBuilder.appendEncodedPath("android/media/getSaveLink");
            final BaseRequest.Settings registrationSettings = ConsumerAppEnvironment.createRegistrationSettings(ciamUriBuilder.build().toString());
            return new SaveLinkRequest(registrationSettings, responseListener, errorListener, saveLinkRequestModel);
        }
    }
}
