/*
 * Volley request that sends a NotificationRequest as UTF-8 JSON and types the reply as
 * CommonBooleanResponse through NotificationResponseTypeToken. Its Builder, unlike those of the
 * other request classes here, carries no annotation.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class NotificationApiRequest extends ConsumerAppBaseRequest<CommonBooleanResponse> {

    public final NotificationRequest notificationRequest;

    public NotificationApiRequest(BaseRequest.Settings settings, Response.Listener<CommonBooleanResponse> listener, Response.ErrorListener errorListener, NotificationRequest notificationRequest) {
        super(settings, listener, errorListener);
        this.notificationRequest = notificationRequest;
    }

    @Override
    public byte[] getBody() {
        return new Gson().toJson(notificationRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        return new NotificationResponseTypeToken(this).getType();
    }

    /**
     * Empty nested class with no members.
     */
    public static class Builder {
    }

 }
