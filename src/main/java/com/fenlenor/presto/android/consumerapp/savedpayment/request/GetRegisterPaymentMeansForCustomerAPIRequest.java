/*
 * Volley request that fetches a customer's registered payment means and expects a
 * GetRegisterPMsForCustomerResponse. It takes no payload and does not override getBody, so any
 * body sent comes from the base class. It still declares a JSON content type and supplies the
 * response Type through a TypeToken.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse;

import java.lang.reflect.Type;

public class GetRegisterPaymentMeansForCustomerAPIRequest extends ConsumerAppBaseRequest<GetRegisterPMsForCustomerResponse> {

    public GetRegisterPaymentMeansForCustomerAPIRequest(
            BaseRequest.Settings settings,
            Response.Listener<GetRegisterPMsForCustomerResponse> listener,
            Response.ErrorListener errorListener
    ) {
        super(settings, listener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        return new TypeToken<GetRegisterPMsForCustomerResponse>() {
        }.getType();
    }

    /**
     * Marked with AutoFactory; it declares no members.
     */
    @AutoFactory
    public static class Builder {
    }

}
