/*
 * Sends an eligible-products query as a JSON body and declares GetEligibleProductsResponse as the
 * reply type. The caller hands in settings, success and error listeners, which go to
 * ConsumerAppBaseRequest, and the request model, which is kept until getBody serializes it.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetEligibleProductsAPIRequest extends ConsumerAppBaseRequest<GetEligibleProductsResponse> {

    public final GetEligibleProductsRequest eligibleProductsRequest;

    public GetEligibleProductsAPIRequest(BaseRequest.Settings settings, Response.Listener<GetEligibleProductsResponse> listener,
                                         Response.ErrorListener errorListener, GetEligibleProductsRequest eligibleProductsRequest) {
        super(settings, listener, errorListener);
        this.eligibleProductsRequest = eligibleProductsRequest;

    }

    @Override
    public final String getBodyContentType() {

        return "application/json";

    }

    @Override
    public final byte[] getBody()  {

        // A new Gson with default settings encodes the model on each call, leaving out null
        // fields, and the text is turned into UTF-8 bytes.
        return new Gson().toJson(eligibleProductsRequest).getBytes(StandardCharsets.UTF_8);

    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type at runtime and returns it as a
        // Type.
        return new TypeToken<GetEligibleProductsResponse>(){}.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
