/*
 * Posts a QueryRequestParams object as JSON and expects a QueryResponseDO in return, using the
 * same ConsumerAppBaseRequest machinery as the other query request. Each call to getBody
 * serializes the params afresh with Gson as UTF-8. getType supplies the runtime response type,
 * which an anonymous TypeToken subclass preserves.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams;
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class QueryRequest extends ConsumerAppBaseRequest<QueryResponseDO> {

    public final QueryRequestParams params;

    public QueryRequest(BaseRequest.Settings settings,
                 Response.Listener<QueryResponseDO> listener,
                 Response.ErrorListener errorListener,
                 QueryRequestParams params
    ) {
        super(settings, listener, errorListener);

        this.params = params;
    }


    @Override
    public final Type getType() {
        return new TypeToken<QueryResponseDO>(){}.getType();
    }

    @Override
    public final byte[] getBody() {
        return new Gson().toJson(params).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {

        // An error that carries a response body becomes a new VolleyError whose message is that
        // body text, decoded with the default charset. The status code and response object are
        // dropped. Errors without a body pass through unchanged.
        if(volleyError.networkResponse != null && volleyError.networkResponse.data!=null) {
            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data));
            return error;
        }

        return volleyError;
    }

    @AutoFactory
    public static class Builder {

    }
}
