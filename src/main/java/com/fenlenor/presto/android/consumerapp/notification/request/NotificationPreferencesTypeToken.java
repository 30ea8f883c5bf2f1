/*
 * Gson TypeToken for NotificationPreferencesResponseModel. The request passed to the constructor
 * is not used, since TypeToken reads the type from the generic superclass.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel;

class NotificationPreferencesTypeToken extends TypeToken<NotificationPreferencesResponseModel> {
    public NotificationPreferencesTypeToken(ContactlessNotificationGetAllApi contactlessNotificationGetAllApi) {
    }
}
