/*
 * Volley request for the landing page notifications, typed to a LandingPageNotificationResponse;
 * the settings and both listeners pass unchanged to ConsumerAppBaseRequest.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.landingpage.model.LandingPageNotificationResponse;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.lang.reflect.Type;

public class LandingPageNotificationsRequest extends ConsumerAppBaseRequest<LandingPageNotificationResponse> {
    public LandingPageNotificationsRequest(BaseRequest.Settings settings, Response.Listener<LandingPageNotificationResponse> successListener, Response.ErrorListener errorListener) {
        super(settings, successListener, errorListener);
    }

    @Override
    public final Type getType() {
        return new TypeToken<LandingPageNotificationResponse>() {}.getType();
    }

    /**
     * AutoFactory generates a factory class for this nested Builder, which has no members.
     */
    @AutoFactory
    public static class Builder {

    }
}
