/*
 * Posts a CompleteRequestParams object as a JSON body and expects a CompleteResponseParams reply,
 * passing results to the Volley listeners given at construction. getBody turns the held params
 * into UTF-8 JSON with Gson, getType names the reply type, and parseNetworkError swaps an error
 * carrying a body for one whose message is that body.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteRequestParams;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteResponseParams;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class CompleteRequest extends ConsumerAppBaseRequest<CompleteResponseParams> {

    /**
     * Public and final; the object is read only when getBody runs, so changes to its contents
     * before then still reach the body.
     */
    public final CompleteRequestParams completeParams;

    public CompleteRequest(BaseRequest.Settings settings, Response.Listener<CompleteResponseParams> listener, Response.ErrorListener errorListener,
                           CompleteRequestParams completeParams) {
        super(settings, listener, errorListener);

        this.completeParams = completeParams;
    }


    @Override
    public final byte[] getBody() {
        // A new Gson is made on each call; a null completeParams is written as the text null
        // rather than throwing.
        Gson gson = new Gson();
        return gson.toJson(completeParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Type getType() {
        return new TypeToken<CompleteResponseParams>() {}.getType();
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // With no response or no body there is nothing to read, so the original error is returned
        // unchanged, status and all.
        if (networkResponse == null || networkResponse.data == null) {
            return volleyError;
        }
        // The new error keeps the body text as its message but has no networkResponse, so the HTTP
        // status is no longer reachable from it.
        return new VolleyError(new String(volleyError.networkResponse.data));
    }

    @AutoFactory
    public static class Builder{
        // this is static for the AutoFactory
    }
}
