/*
 * Posts a PendingOrderForFareMediasRequestModel as JSON and expects a
 * PendingOrderForFareMediasResponseModel back, the same pair PendingOrdersForFareMedaisRequest
 * uses. Unlike CompleteRequest and ExecuteRequest it does not override parseNetworkError, so error
 * bodies are not turned into messages here. Its Builder has no @AutoFactory annotation.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasRequestModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetLockedCardsRequest extends ConsumerAppBaseRequest<PendingOrderForFareMediasResponseModel> {

    public final PendingOrderForFareMediasRequestModel lockedCardsParams;

    public GetLockedCardsRequest(BaseRequest.Settings settings, Response.Listener<PendingOrderForFareMediasResponseModel> listener, Response.ErrorListener errorListener,
                                    PendingOrderForFareMediasRequestModel lockedCardsParams) {
        super(settings, listener, errorListener);

        this.lockedCardsParams = lockedCardsParams;
    }

    @Override
    public final byte[] getBody() {
        Gson gson = new Gson();
        // Serializes the held params with a new Gson into UTF-8 bytes; a null params object
        // becomes the text null.
        return gson.toJson(lockedCardsParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // Reply type shared with PendingOrdersForFareMedaisRequest, so either request's listener
        // takes the same model.
        return new TypeToken<PendingOrderForFareMediasResponseModel>() {}.getType();
    }

    public static class Builder{
    }
}
