/*
 * Volley request that sends a NotificationDestinationsRequestModel as a UTF-8 JSON body. The reply
 * is typed as NotificationDestinationResponseModel through NotificationUpdateResponseTypeToken,
 * and error mapping is inherited from ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ContactlessNotificationUpdateApi extends ConsumerAppBaseRequest<NotificationDestinationResponseModel> {
    public final NotificationDestinationsRequestModel updateRequest;

    public ContactlessNotificationUpdateApi(
            BaseRequest.Settings settings,
            Response.Listener<NotificationDestinationResponseModel> listener,
            Response.ErrorListener errorListener,
            NotificationDestinationsRequestModel updateRequest
    ) {
        super(settings, listener, errorListener);
        this.updateRequest = updateRequest;
    }

    @Override
    public byte[] getBody() {
        return new Gson().toJson(this.updateRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Type getType() {
        return new NotificationUpdateResponseTypeToken(this).getType();
    }

    /**
     * Builder declares no members; only the annotation is present.
     */
    @AutoFactory
    public static class Builder {
    }
}
