/*
 * Volley request that sends an ADDNotificationDestinationsRequestModel as a UTF-8 JSON body. The
 * reply is typed as NotificationDestinationResponseModel through NotificationAddResponseTypeToken,
 * and error mapping comes from ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ContactlessNotificationAddApi extends ConsumerAppBaseRequest<NotificationDestinationResponseModel> {
    public final ADDNotificationDestinationsRequestModel addRequest;

    public ContactlessNotificationAddApi(
            BaseRequest.Settings settings,
            Response.Listener<NotificationDestinationResponseModel> listener,
            Response.ErrorListener errorListener,
            ADDNotificationDestinationsRequestModel addRequest
    ) {
        super(settings, listener, errorListener);
        this.addRequest = addRequest;
    }

    @Override
    public byte[] getBody() {
        return new Gson().toJson(this.addRequest).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    /**
     * Overrides the Object default so the reply is read as the destination response model.
     */
    @Override
    public Type getType() {
        return new NotificationAddResponseTypeToken(this).getType();
    }

    /**
     * Builder has no members; only the annotation is present.
     */
    @AutoFactory
    public static class Builder {
    }
}
