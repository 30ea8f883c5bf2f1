/*
 * Builds the network request that creates a contactless card. The model passed in at construction
 * is serialized by Gson into a UTF-8 JSON body, and the reply is described as a
 * CreateContactlessCardResponseModel by the type that getType returns. Settings and the success
 * and error listeners go straight to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.CreateContactlessCardRequestModel;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.CreateContactlessCardResponseModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**Requst builde for Add Contactless Card API Call **/
@AutoFactory
public class AddContactlessCardAPIRequest extends ConsumerAppBaseRequest<CreateContactlessCardResponseModel> {

    /**
     * Set once in the constructor and read on each getBody call, so any change made to this model
     * object before the body is taken shows up in the JSON.
     */
    public final CreateContactlessCardRequestModel requestModel;

    public AddContactlessCardAPIRequest(BaseRequest.Settings settings,
                                 Response.Listener<CreateContactlessCardResponseModel> callback,
                                 Response.ErrorListener errorListener,
                                 CreateContactlessCardRequestModel requestModel) {

        super(settings, callback, errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass gives the reflect Type of the response model for the
        // base request to use.
        return new com.google.gson.reflect.TypeToken<CreateContactlessCardResponseModel>() {
        }.getType();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // A new Gson is made on every call. A null requestModel becomes the JSON text null, not an
        // empty body.
        return gson.toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

}
