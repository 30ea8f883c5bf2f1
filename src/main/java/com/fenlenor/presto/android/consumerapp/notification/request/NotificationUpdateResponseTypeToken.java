/*
 * Gson TypeToken for NotificationDestinationResponseModel. The constructor ignores the update
 * request, since the type is taken from the generic superclass.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

class NotificationUpdateResponseTypeToken extends TypeToken<NotificationDestinationResponseModel> {
    public NotificationUpdateResponseTypeToken(ContactlessNotificationUpdateApi contactlessNotificationUpdateApi) {
    }
}
