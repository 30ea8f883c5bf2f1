/*
 * Shared base for the notification Volley requests. It passes settings and listeners to
 * VolleyJsonObjectRequest, gives Object as the default response type, and turns Volley failures
 * into CustomVolleyError values whose message is a lookup key. Subclasses add the body and
 * override getType with their own token.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.cartridge.VolleyJsonObjectRequest;

import java.lang.reflect.Type;

public class ConsumerAppBaseRequest<T> extends VolleyJsonObjectRequest<T> {

    public ConsumerAppBaseRequest(BaseRequest.Settings settings, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    /**
     * The default type is plain Object; each subclass in this package overrides it with a token
     * for its own response class.
     */
    @Override
    public Type getType() {
        return new ObjectTypeToken(this).getType();
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {

        VolleyError error = volleyError;
        CustomVolleyError customCartridgeError = null;
        // Volley's NoConnectionError is a subclass of NetworkError, so it is caught here first;
        // both paths give "OfflineErr".
        if (error instanceof NetworkError) {
            getUrl();
            customCartridgeError = new CustomVolleyError("OfflineErr");
        } else if (error instanceof ServerError) {
            ServerError serverError = (ServerError) error;
            // For example, a 409 reply becomes "ServerConflictErr", a 404 becomes
            // "ItemNotFoundErr", and a 500 or any other code becomes "ServerErr".
            int statusCode = serverError.networkResponse.statusCode;
            if (statusCode == 404) {
                getUrl();
                customCartridgeError = new CustomVolleyError("ItemNotFoundErr");
            } else if (statusCode == 409) {
                getUrl();
                customCartridgeError = new CustomVolleyError("ServerConflictErr");
            } else {
                getUrl();
                customCartridgeError = new CustomVolleyError("ServerErr");
            }
        } else if (error instanceof AuthFailureError) {
            getUrl();
            customCartridgeError = new CustomVolleyError("AuthErr");
        } else if (error instanceof com.android.volley.ParseError) {
            getUrl();
            customCartridgeError = new CustomVolleyError("ServerErr");
        } else if (error instanceof com.android.volley.NoConnectionError) {
            getUrl();
            customCartridgeError = new CustomVolleyError("OfflineErr");
        } else if (error instanceof com.android.volley.TimeoutError) {
            getUrl();
            customCartridgeError = new CustomVolleyError("ServerErr");
        } else {
            getUrl();
            customCartridgeError = new CustomVolleyError("InternalErr");
        }
        // Copies the raw response, which may be null, onto the new error so listeners can still
        // read its status and body.
        customCartridgeError.errorResponse = volleyError.networkResponse;
        return customCartridgeError;
    }
}
