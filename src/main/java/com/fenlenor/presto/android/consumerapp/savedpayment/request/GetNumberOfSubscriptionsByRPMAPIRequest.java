/*
 * Volley request that posts a GetNumberofSubscriptionByRPMRequest as JSON and expects a
 * GetNumberOfSubscriptionsByRPMResponse. The constructor stores the payload twice: once in an
 * instance field, which getBody serializes, and once in a static field shared by all instances.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetNumberOfSubscriptionsByRPMResponse;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetNumberofSubscriptionByRPMRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetNumberOfSubscriptionsByRPMAPIRequest extends ConsumerAppBaseRequest<GetNumberOfSubscriptionsByRPMResponse> {

    /**
     * Because this field is static, it always holds the payload passed to whichever instance was
     * built last, across all requests and threads.
     */
    public static GetNumberofSubscriptionByRPMRequest payload;

    /**
     * Per-instance copy of the payload; getBody reads this one, so each body matches its own
     * constructor argument even after later requests are built.
     */
    private final GetNumberofSubscriptionByRPMRequest requestPayload;

    public GetNumberOfSubscriptionsByRPMAPIRequest(
            BaseRequest.Settings settings,
            Response.Listener<GetNumberOfSubscriptionsByRPMResponse> listener,
            Response.ErrorListener errorListener,
            GetNumberofSubscriptionByRPMRequest payload) {
        super(settings, listener, errorListener);
        GetNumberOfSubscriptionsByRPMAPIRequest.payload = payload;
        this.requestPayload = payload;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final byte[] getBody() {
        // Serialized with a new default Gson, which leaves out null fields, then encoded as UTF-8.
        return new Gson().toJson(requestPayload).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // An anonymous TypeToken subclass keeps the full generic type at runtime.
        return new TypeToken<GetNumberOfSubscriptionsByRPMResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }

}
