/*
 * Volley request that expects a SignInResponseDO and declares a form-encoded UTF-8 body. It
 * overrides no getBody, so the body sent is whatever ConsumerAppBaseRequest or its parents
 * produce.
 */
package com.fenlenor.presto.android.consumerapp.authentication.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

import java.lang.reflect.Type;

public class GuestUserB2CTokenRequest extends ConsumerAppBaseRequest<SignInResponseDO> {

    public GuestUserB2CTokenRequest(BaseRequest.Settings settings, Response.Listener<SignInResponseDO> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public final Type getType() {
        return new TypeToken<SignInResponseDO>() {
        }.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded;charset=UTF-8";
    }

    /**
     * AutoFactory generates a factory class for this nested Builder, which itself declares no
     * members.
     */
    @AutoFactory
    public static class Builder {


    }
}
