/*
 * Volley request that sends an `AutoLoadPurchase` as a JSON body and expects an
 * `AutoLoadPurchaseResponseModel` back. The payload is fixed at construction, serialized with Gson
 * whenever Volley asks for the body, and the response type from `getType` drives parsing in
 * `ConsumerAppBaseRequest`. Success and failure go to the two listeners given to the constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Autoload;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchase;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PurchaseSyncVCAutoLoadRequest extends ConsumerAppBaseRequest<AutoLoadPurchaseResponseModel> {

    /**
     * Public and final; read by `getBody` each time the body is built.
     */
    public final AutoLoadPurchase purchase;

    public PurchaseSyncVCAutoLoadRequest(BaseRequest.Settings settings,
                                         Response.Listener<AutoLoadPurchaseResponseModel> successResponseListener,
                                         Response.ErrorListener errorResponseListener,
                                         AutoLoadPurchase autoLoadPurchase) {
        super(settings, successResponseListener, errorResponseListener);
        this.purchase = autoLoadPurchase;
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // A fresh `Gson` instance is created per call. With a null purchase the body is the four
        // characters "null", encoded as UTF-8.
        return gson.toJson(purchase).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        // Must stay consistent with `getBody`, which always produces JSON.
        return "application/json";
    }

    @Override
    public Type getType() {
        // Same response model as the update request, captured through an anonymous `TypeToken` so
        // the generic type survives.
        return new TypeToken<AutoLoadPurchaseResponseModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
