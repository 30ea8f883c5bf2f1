/*
 * Network request that sends an account-details update as JSON and expects an
 * UpdateAccountDetailsEnhancedResponseModel in reply. The constructor hands the settings and both
 * listeners to ConsumerAppBaseRequest and keeps the request model. getBody serializes that model
 * with Gson into UTF-8 bytes, getBodyContentType labels it as application/json, and getType
 * reports the response type.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.service;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.UpdateAccountDetailsEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdateAccountDetailsEnhancedRequestV3 extends ConsumerAppBaseRequest<UpdateAccountDetailsEnhancedResponseModel> {
    /**
     * Set once in the constructor and read each time getBody runs.
     */
    public final UpdateAccountDetailsEnhancedRequestModelV3 requestModel;

    @AutoFactory
    public static class Builder {
    }

    public UpdateAccountDetailsEnhancedRequestV3(BaseRequest.Settings settings, Response.Listener<UpdateAccountDetailsEnhancedResponseModel> listener, Response.ErrorListener errorListener, UpdateAccountDetailsEnhancedRequestModelV3 updateAccountDetailsEnhancedRequestModel) {
        super(settings, listener, errorListener);
        this.requestModel = updateAccountDetailsEnhancedRequestModel;
    }

    @Override
    public final byte[] getBody() {
        // Serializes when called, so edits to the model after construction still reach the body.
        // Null fields are left out under Gson's defaults.
        return new Gson().toJson(this.requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Must match the JSON that getBody produces.
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass records the type argument, which getType then returns
        // as a Type object.
        return new TypeToken<UpdateAccountDetailsEnhancedResponseModel>() {
        }.getType();
    }
}
