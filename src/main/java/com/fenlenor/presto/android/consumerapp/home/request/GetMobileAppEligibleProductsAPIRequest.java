/*
 * Sends a mobile-app eligible-products-for-purchase query as a JSON body and declares
 * GetMobileAppEligibleProductsForPurchaseResponse as the reply type. Settings and both listeners
 * go straight to ConsumerAppBaseRequest; the request model is stored in a public final field and
 * only read when getBody serializes it.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest;
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetMobileAppEligibleProductsAPIRequest extends ConsumerAppBaseRequest<GetMobileAppEligibleProductsForPurchaseResponse> {

    public final GetMobileAppEligibleProductsForPurchaseRequest mobileAppEligibleProductsRequest;

    public GetMobileAppEligibleProductsAPIRequest(BaseRequest.Settings settings, Response.Listener<GetMobileAppEligibleProductsForPurchaseResponse> listener,
                                           Response.ErrorListener errorListener, GetMobileAppEligibleProductsForPurchaseRequest mobileAppEligibleProductsRequest) {
        super(settings, listener, errorListener);
        this.mobileAppEligibleProductsRequest = mobileAppEligibleProductsRequest;

    }

    @Override
    public final String getBodyContentType() {

        // Matches the JSON text that getBody produces.
        return "application/json";

    }

    @Override
    public final byte[] getBody()  {

        // Serialized afresh on each call with a default Gson, so changes made to the model after
        // construction still reach the body; null fields are left out.
        return new Gson().toJson(mobileAppEligibleProductsRequest).getBytes(StandardCharsets.UTF_8);

    }

    @Override
    public final Type getType() {
        // Anonymous TypeToken subclass keeps the generic response type at runtime.
        return new TypeToken<GetMobileAppEligibleProductsForPurchaseResponse>(){}.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
