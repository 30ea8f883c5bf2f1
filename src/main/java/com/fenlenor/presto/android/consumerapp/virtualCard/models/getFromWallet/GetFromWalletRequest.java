/*
 * Describes a Volley request whose body is the wallet request model written as UTF-8 JSON, and
 * whose reply type, given by getType, is GetFromWalletResponse. Builder.build picks a base URI
 * from the login type and appends the getFromWallet path. It then turns the URL into settings from
 * ConsumerAppEnvironment and creates the request. The model is held by reference, so changes made
 * to it before getBody runs show up in the JSON that is sent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet;

import android.net.Uri;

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

public class GetFromWalletRequest extends ConsumerAppBaseRequest<GetFromWalletResponse> {
    private GetFromWalletRequestModel getFromWalletRequestModel;

    public GetFromWalletRequest(BaseRequest.Settings settings, Response.Listener<GetFromWalletResponse> _listener, Response.ErrorListener _errorListener, GetFromWalletRequestModel getFromWalletRequestModel) {
        super(settings, _listener, _errorListener);
        this.getFromWalletRequestModel = getFromWalletRequestModel;
    }

    @Override
    public byte[] getBody() {
        // Serialized anew on each call rather than cached. Default Gson leaves out null fields, so
        // an unset walletId or oemId is absent from the JSON rather than sent as null.
        return new Gson().toJson(getFromWalletRequestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass captures GetFromWalletResponse as a reflective Type,
        // which a plain class literal cannot do for generic types.
        Type type = new TypeToken<GetFromWalletResponse>() {
        }.getType();
        return type;
    }


    @AutoFactory
    public static class Builder {
        /**
         * The base URI depends on two MergedAppHelpers.isLoginType checks. If either is true it uses the new-customer base,
         * otherwise the CIAM base.
         */
        public GetFromWalletRequest build(final Response.Listener<GetFromWalletResponse> listener, final Response.ErrorListener errorListener, GetFromWalletRequestModel getFromWalletRequestModel) {

            ConsumerAppEnvironment environment = ConsumerAppEnvironment.getInstance();
            Uri.Builder baseURI = null;
            if (MergedAppHelpers.isLoginType(LoginTypeEnum.BrandNewCustomer) || MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                baseURI = environment.buildNewCustomerUri();
            } else {
                baseURI = environment.buildCustomerCiamUri();
            }

            // appendEncodedPath keeps the slashes as segment separators instead of escaping them,
            // giving the chosen base followed by android/media/getFromWallet.
            baseURI.appendEncodedPath("android/media/getFromWallet");
            String uri = baseURI.build().toString();
            BaseRequest.Settings settings = environment.createRegistrationSettings(uri);
            return new GetFromWalletRequest(settings, listener, errorListener, getFromWalletRequestModel);
        }
    }
}
