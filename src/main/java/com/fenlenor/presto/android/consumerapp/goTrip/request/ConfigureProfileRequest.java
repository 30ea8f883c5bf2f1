/*
 * Defines a Volley request, built on the app's ConsumerAppBaseRequest, that sends the profile
 * model as a JSON body and expects a ConfigureProfileResponseModel back. The constructor passes
 * settings and both listeners to the base and keeps the model in a final field. getBody serialises
 * that model afresh on each call, and getBodyContentType labels the bytes as JSON.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileRequestModel;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ConfigureProfileRequest extends ConsumerAppBaseRequest <ConfigureProfileResponseModel> {
    public final ConfigureProfileRequestModel profileRequestModel;
    public ConfigureProfileRequest(BaseRequest.Settings params, Response.Listener<ConfigureProfileResponseModel> listener, Response.ErrorListener errorListener, ConfigureProfileRequestModel profileRequestModel){
        super(params, listener, errorListener);
        this.profileRequestModel = profileRequestModel;
    }

    @AutoFactory
    public static class Builder{
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass lets Gson capture the generic type at runtime.
        return new TypeToken<ConfigureProfileResponseModel>() {
        }.getType();
    }

    @Override
    public byte[] getBody() {
        Gson gson=new Gson();
        // Returns the UTF-8 bytes of the model's JSON; a null model yields the JSON literal null.
        return gson.toJson(profileRequestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
