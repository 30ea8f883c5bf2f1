/*
 * Posts an ExecuteRequestParams object as a JSON body and expects an ExecuteResponseDO reply,
 * reporting to the listeners passed in. Gson writes the params as UTF-8 bytes when getBody is
 * called, getType gives the reply type, and parseNetworkError replaces an error that has a body
 * with one carrying that body as its message.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteRequestParams;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ExecuteResponseDO;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ExecuteRequest extends ConsumerAppBaseRequest<ExecuteResponseDO> {

    /**
     * Read only inside getBody, so it is the state of this object at that moment that is sent.
     */
    public final ExecuteRequestParams executeParams;

    public ExecuteRequest(BaseRequest.Settings settings, Response.Listener<ExecuteResponseDO> listener, Response.ErrorListener errorListener,
                          ExecuteRequestParams executeParams) {
        super(settings, listener, errorListener);

        this.executeParams = executeParams;
    }


    @Override
    public final byte[] getBody() {
        // A fresh Gson per call; a null executeParams is sent as the text null.
        Gson gson = new Gson();
        return gson.toJson(executeParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        // The anonymous subclass is what lets TypeToken capture the generic type ExecuteResponseDO
        // at run time.
        return new TypeToken<ExecuteResponseDO>() {}.getType();
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Errors without a response or body pass through as they are, keeping whatever status they
        // hold.
        if (networkResponse == null || networkResponse.data == null) {
            return volleyError;
        }
        // Only the body text survives in the new error; its networkResponse is null, so listeners
        // lose the status code.
        return new VolleyError(new String(volleyError.networkResponse.data));
    }

    @AutoFactory
    public static class Builder{
        // this is static for the AutoFactory
    }
}
