/*
 * Volley request that posts a CreateRegisterPaymentMeanRequest as JSON and expects a
 * CreateRegisterPaymentMeanResponse. The base request takes the settings and listeners. This class
 * supplies the body bytes, their content type and the response Type that getType exposes.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CreateRegisterPaymentMeanAPIRequest extends ConsumerAppBaseRequest<CreateRegisterPaymentMeanResponse> {

    public final CreateRegisterPaymentMeanRequest payload;

    public CreateRegisterPaymentMeanAPIRequest(
            BaseRequest.Settings settings,
            Response.Listener<CreateRegisterPaymentMeanResponse> listener,
            Response.ErrorListener errorListener,
            CreateRegisterPaymentMeanRequest payload) {
        super(settings, listener, errorListener);
        this.payload = payload;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final byte[] getBody() {
        // A new Gson on each call serializes the payload, leaving out null fields, and encodes it
        // as UTF-8 to match the declared JSON content type.
        return new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Type getType() {
        // An anonymous TypeToken subclass keeps the full generic type at runtime.
        return new TypeToken<CreateRegisterPaymentMeanResponse>() {
        }.getType();
    }

    /**
     * Marked with AutoFactory; it declares no members.
     */
    @AutoFactory
    public static class Builder {
    }

}
