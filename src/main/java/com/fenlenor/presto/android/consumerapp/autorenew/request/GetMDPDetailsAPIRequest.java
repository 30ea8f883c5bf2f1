/*
 * Sends a GetMDPDetailsRequest model as a UTF-8 JSON body and types the reply as
 * GetMDPDetailsResponse. ConsumerAppBaseRequest receives the settings and both listeners first;
 * within this class, only getBody reads the stored model.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GetMDPDetailsAPIRequest extends ConsumerAppBaseRequest<GetMDPDetailsResponse> {

    public final GetMDPDetailsRequest getMDPDetailsRequest;

    public GetMDPDetailsAPIRequest(BaseRequest.Settings settings, Response.Listener<GetMDPDetailsResponse> listener, Response.ErrorListener errorListener, GetMDPDetailsRequest getMDPDetailsRequest) {
        super(settings, listener, errorListener);
        this.getMDPDetailsRequest = getMDPDetailsRequest;
    }

    @Override
    public final byte[] getBody() {
        // Explicit UTF-8 keeps the bytes independent of the device's default charset; a null model
        // serializes to the literal null.
        return new Gson().toJson(getMDPDetailsRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }


    @Override
    public final Type getType() {
        // Returns the full reflective type of GetMDPDetailsResponse, captured through the
        // anonymous TypeToken subclass.
        return new TypeToken<GetMDPDetailsResponse>() {
        }.getType();
    }

    @AutoFactory
    public static class Builder {

    }
}
