/*
 * Volley request that sends a NotificationPreferencesRequestModel as a UTF-8 JSON body. The reply
 * is read as NotificationPreferencesResponseModel through NotificationPreferencesTypeToken, and
 * failures are mapped by ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesRequestModel;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ContactlessNotificationGetAllApi extends ConsumerAppBaseRequest<NotificationPreferencesResponseModel> {
    public final NotificationPreferencesRequestModel getAllRequest;

    public ContactlessNotificationGetAllApi(
            BaseRequest.Settings settings,
            Response.Listener<NotificationPreferencesResponseModel> listener,
            Response.ErrorListener errorListener,
            NotificationPreferencesRequestModel getAllRequest
    ) {
        super(settings, listener, errorListener);
        this.getAllRequest = getAllRequest;
    }

    @Override
    public byte[] getBody() {
        return new Gson().toJson(this.getAllRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        return new NotificationPreferencesTypeToken(this).getType();
    }

    /**
     * Builder holds no members; only the annotation is present.
     */
    @AutoFactory
    public static class Builder {
    }
}
