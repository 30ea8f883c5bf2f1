/*
 * Volley request whose response is read as UserInfoModelDO and whose body is declared as
 * URL-encoded form data. Settings and listeners pass unchanged to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;

public class UserInfoAPIRequest extends ConsumerAppBaseRequest<UserInfoModelDO> {
    @AutoFactory
    public static class Builder {
    }

    public UserInfoAPIRequest(BaseRequest.Settings settings, Response.Listener<UserInfoModelDO> listener,
                                 Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps UserInfoModelDO available at runtime despite
        // erasure.
        return new TypeToken<UserInfoModelDO>(){}.getType();
    }

    @Override
    public final String getBodyContentType() {
        // Form fields are encoded in UTF-8. There is no parseNetworkError override, so errors
        // reach the listener as the base class builds them.
        return "application/x-www-form-urlencoded;charset=UTF-8";
    }

}
