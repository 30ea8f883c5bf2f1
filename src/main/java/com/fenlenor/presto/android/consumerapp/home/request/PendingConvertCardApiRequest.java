/*
 * Sends a pending-convert-card request model as a JSON body and declares
 * PendingCardResponseDataModel, a transfer-flow model, as the reply type. Settings and both
 * listeners pass to ConsumerAppBaseRequest; the request model is kept in a public final field
 * until getBody serializes it.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PendingConvertCardApiRequest extends ConsumerAppBaseRequest<PendingCardResponseDataModel> {

    public final PendingConvertCardRequestModel pendingConvertCardRequest;

    public PendingConvertCardApiRequest(
            BaseRequest.Settings settings, Response.Listener<PendingCardResponseDataModel> listener,
            Response.ErrorListener errorListener, PendingConvertCardRequestModel pendingConvertCardRequest) {
        super(settings, listener, errorListener);
        this.pendingConvertCardRequest = pendingConvertCardRequest;

    }

    @Override
    public final String getBodyContentType() {

        // Kept in step with the Gson output from getBody.
        return "application/json";

    }

    @Override
    public final byte[] getBody()  {

        // Each call uses a new default Gson, so null fields are dropped, then encodes the text as
        // UTF-8.
        return new Gson().toJson(pendingConvertCardRequest).getBytes(StandardCharsets.UTF_8);

    }

    @Override
    public final Type getType() {
        // Anonymous TypeToken subclass preserves the response type at runtime.
        return new TypeToken<PendingCardResponseDataModel>(){}.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
