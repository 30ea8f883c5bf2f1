/*
 * Sends a nick-name model as a JSON body and expects an AddNickNameResponseModel back. The
 * constructor stores the model, getBody serializes it with Gson to UTF-8 bytes, and getType
 * reports the response model type.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class AddVitualCardNickNameApiRequest extends ConsumerAppBaseRequest<AddNickNameResponseModel> {

    /**
     * Read only by getBody, so the body carries the model's field values as they are when the body
     * is built, not when the request is constructed.
     */
    public final AddNickNameRequestModel requestModel;

    public AddVitualCardNickNameApiRequest(BaseRequest.Settings settings, Response.Listener<AddNickNameResponseModel> listener, Response.ErrorListener errorListener, AddNickNameRequestModel requestModel) {
        super(settings, listener, errorListener);
        this.requestModel = requestModel;
    }
    @Override
    public final Type getType() {
        return new TypeToken<AddNickNameResponseModel>() {
        }.getType();
    }

    @Override
    public final byte[] getBody() {
        // A new Gson is created on each call. By default Gson leaves out null fields, and a null
        // requestModel gives the four-byte body null.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // Declares JSON to match getBody; no charset parameter is added even though the bytes are
        // UTF-8.
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }
}
