/*
 * Posts a PendingOrderForFareMediasRequestModel as a JSON body and expects a
 * PendingOrderForFareMediasResponseModel reply, delivered to the listeners passed at construction.
 * getBody turns the held params into UTF-8 JSON with Gson and getType names the reply type. There
 * is no parseNetworkError override, so errors reach the error listener without the body-to-message
 * step CompleteRequest performs.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasRequestModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingOrdersForFareMedaisRequest extends ConsumerAppBaseRequest<PendingOrderForFareMediasResponseModel> {

    /**
     * Public and final; only getBody reads it, so the body reflects its contents at send time.
     */
    public final PendingOrderForFareMediasRequestModel pendingOrdersForFareMediasParams;

    public PendingOrdersForFareMedaisRequest(BaseRequest.Settings settings, Response.Listener<PendingOrderForFareMediasResponseModel> listener, Response.ErrorListener errorListener,
                                    PendingOrderForFareMediasRequestModel pendingOrdersForFareMediasParams) {
        super(settings, listener, errorListener);

        this.pendingOrdersForFareMediasParams = pendingOrdersForFareMediasParams;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // A new Gson per call; a null params object is written as the text null rather than
        // failing.
        return gson.toJson(pendingOrdersForFareMediasParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the generic type available at run time.
        return new TypeToken<PendingOrderForFareMediasResponseModel>() {}.getType();
    }

    @AutoFactory
    public static class Builder{
        // this is static for the AutoFactory
    }
}
