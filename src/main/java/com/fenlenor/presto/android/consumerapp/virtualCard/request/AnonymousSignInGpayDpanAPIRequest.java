/*
 * Volley request for another anonymous sign-in variant, also parsed into `SignInResponseDO`. It
 * declares a form-encoded content type and uses the same Gson type capture and error-body
 * rewriting as `AnonymousSignInGpayAPIRequest`. The request body comes from
 * `ConsumerAppBaseRequest`.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

import java.lang.reflect.Type;

public class AnonymousSignInGpayDpanAPIRequest extends ConsumerAppBaseRequest<SignInResponseDO> {

    public AnonymousSignInGpayDpanAPIRequest(BaseRequest.Settings settings,
                                             Response.Listener<SignInResponseDO> successResponseListener,
                                             Response.ErrorListener errorResponseListener) {
        super(settings, successResponseListener, errorResponseListener);

    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded;charset=UTF-8";
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Both the response and its data must be present. Otherwise, as for a timeout, the
        // original error passes through.
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // The error message becomes the server's body text, decoded with the default charset;
            // the status code is left behind.
            return new VolleyError(new String(volleyError.networkResponse.data));
        }
        return volleyError;
    }

    @Override
    public Type getType() {
        // Captures `SignInResponseDO` as a runtime `Type` through an anonymous subclass, so
        // generic information survives erasure.
        return new TypeToken<SignInResponseDO>() {
        }.getType();
    }

    public static class Builder {
    }

}
