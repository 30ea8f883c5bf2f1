/*
 * Posts a GetPendingProductsLoadedInMediaRequest model as JSON and types the reply as
 * PendingProductInMediaModel. The constructor passes the settings and both listeners to the base
 * class and keeps the model. The body is produced later from that model.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.GetPendingProductsLoadedInMediaRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.model.PendingProductInMediaModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingProductsLoadedInMediaRequest extends ConsumerAppBaseRequest<PendingProductInMediaModel> {

    public final GetPendingProductsLoadedInMediaRequest requestModel;

    /**
     * The listener1 argument is the error listener; it goes to the base class in the
     * error-listener position.
     */
    public PendingProductsLoadedInMediaRequest(BaseRequest.Settings settings, Response.Listener<PendingProductInMediaModel> listener, Response.ErrorListener listener1, GetPendingProductsLoadedInMediaRequest requestModel) {
        super(settings, listener, listener1);
        this.requestModel = requestModel;
    }
    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which a plain
        // class literal could not do for a parameterized type.
        return new TypeToken<PendingProductInMediaModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // The model is serialized afresh on every call. Null fields are dropped under Gson
        // defaults, and a null model becomes the text null.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // The content type agrees with the Gson output of getBody.
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
