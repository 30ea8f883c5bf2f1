/*
 * Defines a network request whose body is the held purchase model, turned into JSON by Gson and
 * encoded as UTF-8. The reply is expected as a PurchaseBaseResponse. The settings and the success
 * and error listeners go straight to the base class, so this subclass supplies only the body, its
 * content type and the response type.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PurchaseAPIRequest extends ConsumerAppBaseRequest<PurchaseBaseResponse> {

    public final PurchaseBaseRequest purchaseRequest;

    public PurchaseAPIRequest(BaseRequest.Settings settings, Response.Listener<PurchaseBaseResponse> responseListener, Response.ErrorListener errorListener, PurchaseBaseRequest purchaseRequest) {
        super(settings, responseListener, errorListener);
        this.purchaseRequest = purchaseRequest;
    }

    @Override
    public final byte[] getBody() {
        // Serializes again on every call, so changes made to the purchase model after construction
        // still show up in the body; a null model becomes the JSON text null.
        String gsonString = new Gson().toJson(purchaseRequest);
        return gsonString.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous subclass keeps PurchaseBaseResponse as a reflective Type, which Gson needs
        // to rebuild a generic target, and this method returns it.
        Type type = new TypeToken<PurchaseBaseResponse>() {
        }.getType();
        return type;
    }

    @AutoFactory
    public static class Builder {}
}
