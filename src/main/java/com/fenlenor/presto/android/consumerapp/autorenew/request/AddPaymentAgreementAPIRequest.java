/*
 * Sends an AddPaymentAgreementRequest model as a UTF-8 JSON body and types the reply as
 * AddPaymentAgreementResponse. The constructor passes the settings and both listeners to
 * ConsumerAppBaseRequest and keeps the model, which getBody reads; getBodyContentType and getType
 * describe the payload and the reply.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class AddPaymentAgreementAPIRequest extends ConsumerAppBaseRequest<AddPaymentAgreementResponse> {

    public final AddPaymentAgreementRequest addPaymentAgreementRequest;

    public AddPaymentAgreementAPIRequest(BaseRequest.Settings settings, Response.Listener<AddPaymentAgreementResponse> listener, Response.ErrorListener errorListener, AddPaymentAgreementRequest addPaymentAgreementRequest) {
        super(settings, listener, errorListener);
        this.addPaymentAgreementRequest = addPaymentAgreementRequest;
    }

    @Override
    public final byte[] getBody() {
        // Serializes at call time with a new Gson, which skips null fields by default; a null
        // model becomes the body null.
        return new Gson().toJson(addPaymentAgreementRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The empty anonymous subclass lets TypeToken capture the generic argument at runtime.
        return new TypeToken<AddPaymentAgreementResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
