/*
 * Volley request for an anonymous sign-in whose reply parses into `SignInResponseDO`. It declares
 * a form-encoded body type, supplies the Gson target type and turns server error bodies into
 * readable error messages. The body itself and the send path come from `ConsumerAppBaseRequest`.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

import java.lang.reflect.Type;

public class AnonymousSignInGpayAPIRequest extends ConsumerAppBaseRequest<SignInResponseDO> {

    public AnonymousSignInGpayAPIRequest(BaseRequest.Settings settings,
                                         Response.Listener<SignInResponseDO> successResponseListener,
                                         Response.ErrorListener errorResponseListener) {
        super(settings, successResponseListener, errorResponseListener);

    }

    @Override
    public String getBodyContentType() {
        // Declares form URL encoding in UTF-8; this class does not override the body, so the base
        // class provides it.
        return "application/x-www-form-urlencoded;charset=UTF-8";
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Rewrites the error only when the server returned a response with a body; timeouts and
        // connection failures have no response and are returned unchanged.
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // The message is the raw body decoded with the platform default charset. The new error
            // does not carry the original `networkResponse` or status code.
            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data));
            return error;
        }
        return volleyError;
    }

    @Override
    public Type getType() {
        // An anonymous `TypeToken` subclass keeps the generic type at runtime, giving the base
        // request the exact class to parse into.
        return new TypeToken<SignInResponseDO>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {
    }

}
