/*
 * Describes the Volley request for acquirer/getTicket. getBody writes the GetTicketRequestModel as
 * UTF-8 JSON, getBodyContentType labels it JSON, and getType gives GetTicketResponse as the reply
 * type. Builder.build picks the base URI by login type, appends the path and wraps the URL in
 * settings from ConsumerAppEnvironment.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels;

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

public class GetTicketRequest extends ConsumerAppBaseRequest<GetTicketResponse> {

    private GetTicketRequestModel requestModel;

    public GetTicketRequest(BaseRequest.Settings settings, Response.Listener<GetTicketResponse> _listener, Response.ErrorListener _errorListener, GetTicketRequestModel requestModel) {
        super(settings, _listener, _errorListener);
        this.requestModel = requestModel;
    }

    @Override
    public byte[] getBody() {
        // Default Gson omits null fields, so an unset amount or any null string is left out of the
        // body, while an amount of 0 is sent as 0.
        return new Gson().toJson(requestModel).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        // The anonymous subclass captures the reply class as a reflective Type for parsing.
        Type type = new TypeToken<GetTicketResponse>() {
        }.getType();
        return type;
    }

    @AutoFactory
    public static class Builder {
        /**
         * The base defaults to CIAM and switches to the new-customer base only when the MergedAppHelpers.isLoginType check
         * on BrandNewCustomer is true. Unlike getFromWallet, VCAnonymous is not checked here.
         */
        public GetTicketRequest build(final Response.Listener<GetTicketResponse> listener, final Response.ErrorListener errorListener, GetTicketRequestModel requestModel) {

            ConsumerAppEnvironment environment = ConsumerAppEnvironment.getInstance();
            // buildCustomerCiamUri runs on every build, even when the branch below replaces its
            // result.
            Uri.Builder baseURI = environment.buildCustomerCiamUri();
            if (MergedAppHelpers.isLoginType(LoginTypeEnum.BrandNewCustomer)) {
                baseURI = environment.buildNewCustomerUri();
            }

            // Appended after the branch, so both bases get the same path.
            baseURI.appendEncodedPath("acquirer/getTicket"); //getTicket

            String uri = baseURI.build().toString();
            BaseRequest.Settings settings = environment.createRegistrationSettings(uri);
            return new GetTicketRequest(settings, listener, errorListener, requestModel);
        }
    }
}
