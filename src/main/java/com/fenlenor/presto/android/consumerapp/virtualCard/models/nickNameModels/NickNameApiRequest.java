/*
 * Builds a request that sends an AddNickNameRequestModel as JSON to the account/updateMedia path
 * and parses the reply as CommonStatusModel. The Builder gets the customer URI and the
 * registration settings from ConsumerAppEnvironment, then passes them to the constructor with the
 * listeners and the model. getBody serializes the stored model each time it is called, so any
 * change made to that model before the body is read is what gets sent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.nickNameModels;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class NickNameApiRequest extends ConsumerAppBaseRequest<CommonStatusModel> {

    private AddNickNameRequestModel addNickNameRequestModel;

    public NickNameApiRequest(final BaseRequest.Settings settings, final Response.Listener<CommonStatusModel> listener,
                              final Response.ErrorListener errorListener, final AddNickNameRequestModel addNickNameRequestModel) {
        super(settings, listener, errorListener);
        this.addNickNameRequestModel = addNickNameRequestModel;
    }

    /**
     * Serializes the model with a new Gson instance on each call and returns the UTF-8 bytes; a
     * null model becomes the JSON text null.
     */
    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        System.out.println("request body : " + gson.toJson(addNickNameRequestModel).getBytes(StandardCharsets.UTF_8));
        return gson.toJson(addNickNameRequestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    /**
     * Tells the base request which type to parse the response into; the anonymous TypeToken
     * subclass keeps the generic type at runtime.
     */
    @Override
    public Type getType() {
        return new TypeToken<CommonStatusModel>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
        public NickNameApiRequest build(@NonNull final Response.Listener<CommonStatusModel> listener,
                                        @NonNull final Response.ErrorListener errorListener, AddNickNameRequestModel addNickNameRequestModel) {
            Logger logInstance = LoggerImp.getInstance();
            Gson gson = new Gson();
            String jsonRequestBody = gson.toJson(addNickNameRequestModel);
            // The path is appended as already encoded, so the slash stays a path separator instead
            // of being escaped.
            final Uri.Builder uriBuilder = ConsumerAppEnvironment.getInstance().buildCustomerCiamUri();
            uriBuilder.appendEncodedPath("account/updateMedia");

            // The settings are built from the complete absolute URI string.
            BaseRequest.Settings settings = ConsumerAppEnvironment.createRegistrationSettings(uriBuilder.build().toString());

            return new NickNameApiRequest(settings, listener, errorListener, addNickNameRequestModel);
        }
    }
}
