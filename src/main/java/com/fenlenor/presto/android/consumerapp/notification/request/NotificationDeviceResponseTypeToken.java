/*
 * Gson TypeToken for CommonBooleanResponse. The constructor ignores its argument, because the type
 * comes from the generic superclass.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;

class NotificationDeviceResponseTypeToken extends TypeToken<CommonBooleanResponse> {
    public NotificationDeviceResponseTypeToken(NotificationDeviceApiRequest notificationDeviceApiRequest) {
    }
}
