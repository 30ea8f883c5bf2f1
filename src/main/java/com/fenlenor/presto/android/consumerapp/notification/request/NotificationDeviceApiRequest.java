/*
 * Volley request that sends a NotificationDeviceRequest as a UTF-8 JSON body. The reply is typed
 * as CommonBooleanResponse through NotificationDeviceResponseTypeToken, and error mapping comes
 * from ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.NotificationDeviceRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class NotificationDeviceApiRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {

    public final NotificationDeviceRequest deviceRequest;

    public NotificationDeviceApiRequest(BaseRequest.Settings settings, Response.Listener<CommonBooleanResponse> listener, Response.ErrorListener errorListener, NotificationDeviceRequest deviceRequest) {
        super(settings, listener, errorListener);
        this.deviceRequest = deviceRequest;
    }

    @Override
    public byte[] getBody() {
        return new Gson().toJson(deviceRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        return new NotificationDeviceResponseTypeToken(this).getType();
    }

    /**
     * Builder has no members; only the annotation is present.
     */
    @AutoFactory
    public static class Builder {
    }

 }
