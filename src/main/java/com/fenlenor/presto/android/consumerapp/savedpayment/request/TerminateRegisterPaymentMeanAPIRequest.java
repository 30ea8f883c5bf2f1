/*
 * Builds a network request that sends a payment-mean termination model as a UTF-8 JSON body and
 * expects a CommonBooleanResponse back. The model passed to the constructor is kept in two places:
 * an instance field that getBody serializes, and a shared static field that the most recent
 * construction overwrites.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TerminateRegisteredPaymentMeanRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class TerminateRegisterPaymentMeanAPIRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {

    /**
     * The field is static: each constructor call replaces it for all instances. getBody reads the
     * per-instance copy instead.
     */
    public static TerminateRegisteredPaymentMeanRequest terminateRequest;

    private final TerminateRegisteredPaymentMeanRequest bodyRequest;

    public TerminateRegisterPaymentMeanAPIRequest(BaseRequest.Settings settings, Response.Listener<CommonBooleanResponse> responseListener, Response.ErrorListener errorListener, TerminateRegisteredPaymentMeanRequest terminateRequest) {
        super(settings, responseListener, errorListener);
        // Both fields get the same reference, so until another request is built the static field
        // and this instance's field point to one object.
        TerminateRegisterPaymentMeanAPIRequest.terminateRequest = terminateRequest;
        this.bodyRequest = terminateRequest;
    }

    @Override
    public final byte[] getBody() {
        // Serializes on each call, so later changes to the model are sent; a null model yields the
        // JSON text null instead of an exception.
        String gsonString = new Gson().toJson(bodyRequest);
        return gsonString.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // Captures CommonBooleanResponse as a reflective Type so Gson can parse the reply into
        // that class.
        Type type = new TypeToken<CommonBooleanResponse>() {
        }.getType();
        return type;
    }

    @AutoFactory
    public static class Builder {}
}
