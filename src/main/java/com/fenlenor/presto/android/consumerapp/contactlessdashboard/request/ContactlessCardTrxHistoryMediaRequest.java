/*
 * Builds a Volley request that posts the GetTrxHistoryRequest as JSON and reads the reply as
 * GetTrxHistoryResponse. The settings and both listeners go straight to ConsumerAppBaseRequest.
 * This class only supplies three things: the body bytes, the content type and the Type used to
 * parse the response.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.GetTrxHistoryRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ContactlessCardTrxHistoryMediaRequest extends
        ConsumerAppBaseRequest<GetTrxHistoryResponse> {

    /**
     * Set once in the constructor and read again on every getBody call, so changes made to the
     * same object before sending appear in the body.
     */
    public final GetTrxHistoryRequest trxHistoryRequest;

    public ContactlessCardTrxHistoryMediaRequest(
            BaseRequest.Settings settings,
            Response.Listener<GetTrxHistoryResponse> listener,
            Response.ErrorListener errorListener,
            GetTrxHistoryRequest request)
    {
        super(settings, listener, errorListener);
        trxHistoryRequest = request;
    }

    @Override
    public final byte[]
    getBody() {
        // A new Gson with default settings serializes the request, leaving out null fields. The
        // text is encoded as UTF-8 to match the JSON content type.
        return new Gson().toJson(trxHistoryRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String
    getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type
    getType() {
        // The anonymous TypeToken subclass keeps the full type so the response can be parsed into
        // GetTrxHistoryResponse.
        return new TypeToken<GetTrxHistoryResponse>(){}.getType();
    }

    @AutoFactory
    public static class Builder {}
}
