/*
 * Sends a QueryLumRequestModel to the server as a JSON body and expects a QueryLumResponse back,
 * going through the ConsumerAppBaseRequest flow that takes the settings and the two Volley
 * listeners. Gson turns the model into UTF-8 bytes each time getBody runs. getType gives the base
 * class the response type to parse into.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryLumRequestModel;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryLumResponse;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class QueryLumRequest extends ConsumerAppBaseRequest<QueryLumResponse> {

    public final QueryLumRequestModel model;

    public QueryLumRequest(BaseRequest.Settings settings,
                    Response.Listener<QueryLumResponse> listener, Response.ErrorListener errorListener,
                    QueryLumRequestModel queryReqModel) {
        super(settings, listener, errorListener);

        this.model = queryReqModel;
    }


    @Override
    public final Type getType() {
        return new TypeToken<QueryLumResponse>(){}.getType();
    }

    @Override
    public final byte[] getBody() {
        return new Gson().toJson(model).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {

        // When the server sent a body with its error, that error is replaced by a new VolleyError
        // whose message is the body, decoded with the platform default charset, so listeners see
        // the server's text. The new error keeps neither the original response nor its status
        // code.
        if(volleyError.networkResponse != null && volleyError.networkResponse.data!=null) {
            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data));
            return error;
        }

        return volleyError;
    }

    public static class Builder {

    }
}
