/*
 * Volley request for guest sign-in that reads the response as SignInResponseDO and declares a
 * URL-encoded form body. It has the same shape as AnonymousSignInRequest but does not override
 * parseNetworkError.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

import java.lang.reflect.Type;

public class GuestUserSignInRequest extends ConsumerAppBaseRequest<SignInResponseDO> {

    @AutoFactory
    public static class Builder {
    }


    public GuestUserSignInRequest(BaseRequest.Settings settings, Response.Listener<SignInResponseDO> listener,
                                     Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the SignInResponseDO type argument at runtime.
        return new TypeToken<SignInResponseDO>() {
        }.getType();
    }

    @Override
    public final String getBodyContentType() {
        // Form fields are encoded in UTF-8, and Volley sends this value as the Content-Type
        // header.
        return "application/x-www-form-urlencoded;charset=UTF-8";
    }

}
