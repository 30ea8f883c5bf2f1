/*
 * Sends a VerifyCardDetailsRequest as JSON and expects a ProductsLoadedInMediaModel back. Settings
 * and the success and error listeners go to ConsumerAppBaseRequest. This class adds only the body
 * bytes, the application/json media type and the response type.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ProductsLoadedInMediaRequest extends ConsumerAppBaseRequest<ProductsLoadedInMediaModel> {

    public final VerifyCardDetailsRequest body;

    public ProductsLoadedInMediaRequest(
            BaseRequest.Settings settings,
            Response.Listener<ProductsLoadedInMediaModel> listener,
            Response.ErrorListener errorListener,
            VerifyCardDetailsRequest body) {
        super(settings, listener, errorListener);

        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        // Gson writes the @SerializedName keys, such as CVNNumber, FareMediaInfo and Subject.
        // Under default Gson settings, any field still null is left out of the JSON, and every
        // field starts as null.
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Volley's own Request default is a form-encoded content type, so this override is what
        // labels the UTF-8 bytes as JSON.
        return "application/json";
    }

    @Override
    public final Type getType() {
        return new TypeToken<ProductsLoadedInMediaModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }
}
