/*
 * Builds the network request that creates an account. The Builder picks a base URI from
 * ConsumerAppEnvironment, appends the create path and wraps the address in registration settings.
 * The request then sends a CreateAccountRequestModel as a JSON body and names
 * CreateAccountResponse as the type of the reply. The model is held by reference until getBody
 * serializes it, so changes made to it before the body is read show up in what is sent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.processor.MergedAppHelpers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CreateAccountRequest extends ConsumerAppBaseRequest<CreateAccountResponse> {

    private CreateAccountRequestModel createAccountRequestModel;

    public CreateAccountRequest(BaseRequest.Settings settings, Response.Listener<CreateAccountResponse> successListener, Response.ErrorListener errorListener, CreateAccountRequestModel createAccountRequestModel) {
        super(settings, successListener, errorListener);
        this.createAccountRequestModel = createAccountRequestModel;
    }

    @Override
    public byte[] getBody() {
        // A default Gson ignores @Expose and leaves null fields out, so every set, non-transient
        // field is written. A null model becomes the four-character text null.
        Gson gson = new Gson();
        String request = gson.toJson(createAccountRequestModel);
        return request.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass keeps the generic type at runtime, which yields the
        // Type for CreateAccountResponse.
        return new TypeToken<CreateAccountResponse>() {}.getType();
    }

    @AutoFactory
    public static class Builder {
        public CreateAccountRequest build(@NonNull Response.Listener<CreateAccountResponse> successListener, @NonNull Response.ErrorListener errorListener, CreateAccountRequestModel createAccountRequestModel) {

            ConsumerAppEnvironment consumerAppEnvironment = ConsumerAppEnvironment.getInstance();

            // The CIAM URI is the default base, and it is replaced only for the brand-new-customer
            // login type.
            Uri.Builder uriBuilder = consumerAppEnvironment.buildCustomerCiamUri();

            if (MergedAppHelpers.isLoginType(LoginTypeEnum.BrandNewCustomer)) {
                uriBuilder = consumerAppEnvironment.buildNewCustomerUri();
            }

            // The path is added after the base is chosen, so both branches end in account/create.
            // appendEncodedPath adds it as given, without re-encoding the slash.
            uriBuilder.appendEncodedPath("account/create");
            BaseRequest.Settings settings = consumerAppEnvironment.createRegistrationSettings(uriBuilder.build().toString());

            return new CreateAccountRequest(settings, successListener, errorListener, createAccountRequestModel);
        }
    }
}
