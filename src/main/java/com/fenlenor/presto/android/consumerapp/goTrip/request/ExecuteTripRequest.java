/*
 * Defines a Volley request on the app's ConsumerAppBaseRequest that sends the trip execution
 * parameters as a JSON body and expects an ExecuteResponse. The constructor hands settings and
 * listeners to the base and keeps the parameters. getBody turns them into UTF-8 JSON bytes on each
 * call, getType names the response class, and getBodyContentType marks the body as JSON.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteResponse;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ExecuteTripRequest extends ConsumerAppBaseRequest<ExecuteResponse> {

    public final ExecuteTripRequestParams executeTripParams;

    public ExecuteTripRequest(BaseRequest.Settings params, Response.Listener<ExecuteResponse> listener, Response.ErrorListener errorListener, ExecuteTripRequestParams executeTripParams) {
        super(params, listener, errorListener);
        this.executeTripParams = executeTripParams;
    }

    @AutoFactory
    public static class Builder {
    }

    @Override
    public byte[] getBody() {
        Gson gson = new Gson();
        // A null parameter object serialises to the JSON literal null.
        return gson.toJson(executeTripParams).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Type getType() {
        return new TypeToken<ExecuteResponse>() {
        }.getType();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
