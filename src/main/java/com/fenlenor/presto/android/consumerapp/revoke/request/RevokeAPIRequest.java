/*
 * Volley request that sends a RevokeRequestModel as a JSON body and names RevokeResponseModel as
 * the type the response is parsed into. Settings and both listeners go straight to the base
 * request. getBody serializes the stored model each time it is called, and getType gets the
 * response type from a named Gson TypeToken subclass.
 */
package com.fenlenor.presto.android.consumerapp.revoke.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeRequestModel;
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class RevokeAPIRequest extends ConsumerAppBaseRequest<RevokeResponseModel> {

    public final RevokeRequestModel requestModel;

    public RevokeAPIRequest(BaseRequest.Settings settings, Response.Listener<RevokeResponseModel> responseListener, Response.ErrorListener errorListener, RevokeRequestModel requestModel) {
        super(settings, responseListener, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public byte[] getBody() {
        // A new Gson serializes the model on every call and the text is encoded as UTF-8; Gson
        // writes a null model as the JSON text null.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @AutoFactory
    public static class Builder {
    }

    @Override
    public final Type getType() {
        // The token's generic argument is RevokeResponseModel, so this returns that class as the
        // type to parse into.
        return new RevokeResponseModelTypeToken(this).getType();
    }
}
