/*
 * Volley sign-in request that reads its response as SignInResponseDO and declares a URL-encoded
 * UTF-8 form body. Settings and listeners pass unchanged to ConsumerAppBaseRequest. Error handling
 * matches AnonymousSignInRequest: any error that carries response bytes is replaced by one whose
 * message is the body text.
 */
package com.fenlenor.presto.android.consumerapp.signin.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO;

import java.lang.reflect.Type;

public class SignAPIRequest extends ConsumerAppBaseRequest<SignInResponseDO> {
    @AutoFactory
    public static class Builder {
    }


    public SignAPIRequest(BaseRequest.Settings settings, Response.Listener<SignInResponseDO> listener,
                             Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public final Type getType() {
        // The anonymous TypeToken subclass keeps the SignInResponseDO type argument at runtime
        // despite erasure.
        return new TypeToken<SignInResponseDO>() {
        }.getType();
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded;charset=UTF-8";
    }

    // Replaces the error with one carrying the raw response body, when there is one
    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // For example, a 400 response with a JSON body yields a VolleyError whose message is
            // that JSON and whose networkResponse is null. The status code is lost, and the bytes
            // are decoded with the platform default charset.
            return new VolleyError(new String(volleyError.networkResponse.data));
        }
        // Errors without response bytes, such as a timeout that never got a reply, pass through
        // unchanged.
        return volleyError;
    }

}
