package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;

/**
 * Runtime Type for CommonBooleanResponse, used to parse the notification reply.
 */
class NotificationApiRequest$1 extends TypeToken<CommonBooleanResponse> {
    public NotificationApiRequest$1(NotificationApiRequest notificationApiRequest) {
    }
}
