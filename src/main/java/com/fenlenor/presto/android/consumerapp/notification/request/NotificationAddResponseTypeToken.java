/*
 * Gson TypeToken for NotificationDestinationResponseModel. The constructor ignores its request
 * argument, because the type is read from the generic superclass.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

class NotificationAddResponseTypeToken extends TypeToken<NotificationDestinationResponseModel> {
    public NotificationAddResponseTypeToken(ContactlessNotificationAddApi contactlessNotificationAddApi) {
    }
}
