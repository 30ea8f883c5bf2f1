/*
 * Volley request that sends a PurchaseSyncRequestModel as a UTF-8 JSON body and delivers the
 * PurchaseSyncResponse or an error to the listeners given at construction. Builder.build chooses
 * the base URI, appends the sync path, turns the URL into settings and wraps them with the model.
 * The model is kept by reference and serialized only when getBody runs, so changes made to it
 * before then are sent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.processor.MergedAppHelpers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PurchaseSyncRequest extends ConsumerAppBaseRequest<PurchaseSyncResponse> {

    private PurchaseSyncRequestModel requestModel;

    public PurchaseSyncRequest(BaseRequest.Settings settings, Response.Listener<PurchaseSyncResponse> listener, Response.ErrorListener errorListener, PurchaseSyncRequestModel requestModel) {
        super(settings, listener, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        return gson.toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    /**
     * The anonymous TypeToken subclass captures PurchaseSyncResponse, generic type included, as a
     * runtime Type.
     */
    @Override
    public Type getType() {
        return new TypeToken<PurchaseSyncResponse>(){}.getType();
    }


    @AutoFactory
    public static class Builder {
        public PurchaseSyncRequest build(@NonNull Response.Listener<PurchaseSyncResponse> listener,
                                         @NonNull Response.ErrorListener errorListener, PurchaseSyncRequestModel model) {
            Uri.Builder builder = ConsumerAppEnvironment.getInstance().buildCustomerCiamUri();
            // When MergedAppHelpers.isLoginType holds for BrandNewCustomer, the new-customer base replaces the CIAM one.
            // The sync path is appended afterwards, so it applies to either base.
            if(MergedAppHelpers.isLoginType(LoginTypeEnum.BrandNewCustomer))
                builder = ConsumerAppEnvironment.buildNewCustomerUri();
            builder.appendEncodedPath("media/purchase/product/sync");

            BaseRequest.Settings settings = ConsumerAppEnvironment.createRegistrationSettings(builder.build().toString());
            return new PurchaseSyncRequest(settings, listener, errorListener, model);
        }
    }

}
