/*
 * A Volley request that posts a VCCheckProductEligibility object as a JSON body and names
 * CheckVCProductEligibilityResponse as the type of its reply. The settings and both listeners go
 * straight to the ConsumerAppBaseRequest constructor, and only the eligibility payload is kept
 * here. getBody serializes that payload with a new Gson each time it is called, so the body always
 * matches the payload's current field values.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CheckVCProductEligibilityAPIRequest extends ConsumerAppBaseRequest<CheckVCProductEligibilityResponse> {
    public final VCCheckProductEligibility productEligibility;

    @AutoFactory
    public static class Builder {
    }

    public CheckVCProductEligibilityAPIRequest(BaseRequest.Settings settings, Response.Listener<CheckVCProductEligibilityResponse> listener, Response.ErrorListener errorListener, VCCheckProductEligibility productEligibility) {
        super(settings, listener, errorListener);
        this.productEligibility = productEligibility;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        gson.toJson(productEligibility);
        // The JSON text is encoded as UTF-8 bytes to match the application/json content type
        // below; a null payload would be serialized by Gson as the text null.
        return gson.toJson(productEligibility).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass keeps the generic type argument at runtime, so the
        // returned Type names CheckVCProductEligibilityResponse exactly.
        return new TypeToken<CheckVCProductEligibilityResponse>() {
        }.getType();
    }
}
