/*
 * Sends a GetEligiblePaymentsRequest model as JSON and types the reply as
 * GetEligiblePaymentsResponse. Construction forwards the settings and listeners to
 * ConsumerAppBaseRequest before storing the model. The three overrides then supply the body bytes,
 * the content type and the reply Type.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetEligiblePaymentsAPIRequest extends ConsumerAppBaseRequest<GetEligiblePaymentsResponse> {

    public final GetEligiblePaymentsRequest getEligiblePaymentsRequest;

    public GetEligiblePaymentsAPIRequest(BaseRequest.Settings settings, Response.Listener<GetEligiblePaymentsResponse> listener, Response.ErrorListener errorListener, GetEligiblePaymentsRequest getEligiblePaymentsRequest) {
        super(settings, listener, errorListener);
        this.getEligiblePaymentsRequest = getEligiblePaymentsRequest;
    }

    @Override
    public final byte[] getBody() {
        return new Gson().toJson(getEligiblePaymentsRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Volley sends this as the Content-Type header; it carries no charset, which matches
        // getBody because UTF-8 is JSON's default encoding.
        return "application/json";
    }


    @Override
    public final Type getType() {
        return new TypeToken<GetEligiblePaymentsResponse>() {
        }.getType();
    }

    /**
     * Asks the AutoFactory processor for a factory of this empty, stateless class.
     */
    @AutoFactory
    public static class Builder {

    }
}
