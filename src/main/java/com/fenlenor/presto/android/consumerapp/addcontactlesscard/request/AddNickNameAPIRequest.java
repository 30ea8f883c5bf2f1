/*
 * Builds the network request that adds a nickname, in the same way as the contactless card
 * request. The AddNickNameRequestModel is turned into a JSON body with Gson and UTF-8. The reply
 * type is AddNickNameResponseModel, and the listeners and settings go to the base request.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**Request Builder for Add Nickname API Call **/
@AutoFactory
public class AddNickNameAPIRequest extends ConsumerAppBaseRequest<AddNickNameResponseModel> {
    /**
     * Kept for the life of the request, because getBody reads it, perhaps more than once.
     */
    public final AddNickNameRequestModel requestModel;

    public AddNickNameAPIRequest(BaseRequest.Settings settings,
                          Response.Listener<AddNickNameResponseModel> callback, Response.ErrorListener
                                  errorListener,
                          AddNickNameRequestModel requestModel) {
        super(settings, callback, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public Type getType() {
        // Gives the base request the Type of AddNickNameResponseModel through an anonymous
        // TypeToken.
        return new com.google.gson.reflect.TypeToken<AddNickNameResponseModel>() {
        }.getType();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // Serialized again on each call with a fresh Gson. A null model gives the text null.
        return gson.toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }
}
