/*
 * Volley request that sends a `ManageAutoLoadPurchaseRequest` as JSON and parses the reply into
 * `AutoLoadPurchaseResponseModel`. The stored payload is serialized by Gson each time Volley asks
 * for the body. `getType` supplies the parse target to `ConsumerAppBaseRequest`, which delivers
 * the result to the listeners given at construction.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Autoload;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class UpdateAutoLoadVCRequest extends ConsumerAppBaseRequest<AutoLoadPurchaseResponseModel> {

    /**
     * Holds the payload for the body; final, so it cannot be swapped after construction.
     */
    public final ManageAutoLoadPurchaseRequest managePurchase;

    public UpdateAutoLoadVCRequest(BaseRequest.Settings settings,
                                   Response.Listener<AutoLoadPurchaseResponseModel> successResponseListener,
                                   Response.ErrorListener errorResponseListener, ManageAutoLoadPurchaseRequest managePurchaseRequest) {
        super(settings, successResponseListener, errorResponseListener);
        this.managePurchase = managePurchaseRequest;
    }

    @Override
    public byte[] getBody() {
        // Gson turns the payload into JSON text, and the text is encoded as UTF-8. A null payload
        // gives the body "null".
        return new Gson().toJson(managePurchase).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        // The JSON type matches the serialized body; no charset is declared, though the bytes are
        // UTF-8.
        return  "application/json";
    }

    @Override
    public Type getType() {
        // Uses an anonymous `TypeToken` so the response class is known at runtime for parsing.
        return new TypeToken<AutoLoadPurchaseResponseModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
