/*
 * A Volley request for the virtual card's media details. It holds the request body until Volley
 * asks for it, then writes it as UTF-8 JSON through Gson. The response's generic Type is reported
 * through a TypeToken.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Dashboard;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Volley request that posts the virtual card's media/get body as JSON and parses the reply into
 * GetVirtualCardMediaGetResponse.
 */
public class GetMobileAppMediaDetailsforVirtualCardAPIRequest extends ConsumerAppBaseRequest<GetVirtualCardMediaGetResponse> {
    /**
     * Serialization happens in getBody, not here, so changes made to this object after
     * construction still reach the request.
     */
    public final GetMobileAppEligibleProductsForVirtualCard requestBody;

    public GetMobileAppMediaDetailsforVirtualCardAPIRequest(BaseRequest.Settings params, Response.Listener<GetVirtualCardMediaGetResponse> listener, Response.ErrorListener errorListener, GetMobileAppEligibleProductsForVirtualCard requestBody) {
        super(params, listener, errorListener);
        this.requestBody = requestBody;
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass keeps the generic type at runtime, which a plain class
        // literal would not.
        return new TypeToken<GetVirtualCardMediaGetResponse>(){}.getType();
    }

    @Override
    public byte[] getBody() {
        // A new Gson instance is made on each call. A null requestBody is written as the JSON
        // literal null.
        return new Gson().toJson(requestBody).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        // This overrides Volley's default form-encoded content type so that it matches the JSON
        // that getBody produces.
        return "application/json";
    }
}
