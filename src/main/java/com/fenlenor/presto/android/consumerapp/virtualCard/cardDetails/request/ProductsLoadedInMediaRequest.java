/*
 * Sends a VerifyCardDetailsRequest as a JSON body and types the response as
 * ProductsLoadedInMediaModel. The request model and the response model are different types, so a
 * change to one does not affect the other. Serialization happens in getBody, and getType supplies
 * the response type.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.VerifyCardDetailsRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ProductsLoadedInMediaRequest extends ConsumerAppBaseRequest<ProductsLoadedInMediaModel> {

    /**
     * Final reference, but the object it points to can still change before getBody reads it.
     */
    public final VerifyCardDetailsRequest requestModel;

    public ProductsLoadedInMediaRequest(BaseRequest.Settings settings, Response.Listener<ProductsLoadedInMediaModel> listener, Response.ErrorListener listener1, VerifyCardDetailsRequest requestModel) {
        super(settings, listener, listener1);
        this.requestModel = requestModel;
    }
    @Override
    public final Type getType() {
        return new TypeToken<ProductsLoadedInMediaModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // Gson, with default settings, omits null fields here, and a null requestModel is encoded
        // as the literal null, in UTF-8.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Matches the JSON bytes from getBody.
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
