/*
 * Wraps a GetPendingProductsLoadedInMediaRequest as a JSON-bodied Volley request whose successful
 * result is a PendingProductInMediaModel. The constructor passes settings and both listeners up to
 * ConsumerAppBaseRequest and keeps the body. getBody, getBodyContentType and getType then supply
 * the payload bytes, its media type and the response type.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingProductsLoadedInMediaRequest extends ConsumerAppBaseRequest<PendingProductInMediaModel> {

    public final GetPendingProductsLoadedInMediaRequest body;

    public PendingProductsLoadedInMediaRequest(
            BaseRequest.Settings settings,
            Response.Listener<PendingProductInMediaModel> listener,
            Response.ErrorListener errorListener,
            GetPendingProductsLoadedInMediaRequest body) {
        super(settings, listener, errorListener);

        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        // Serializes when Volley asks for the body, not at construction, so changes made to body
        // before the request runs are sent; a null body yields the JSON literal null.
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The empty anonymous subclass is what lets TypeToken keep the generic argument that
        // erasure would otherwise drop.
        return new TypeToken<PendingProductInMediaModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
