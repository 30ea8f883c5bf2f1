/*
 * Gson TypeToken for CommonBooleanResponse. The constructor's argument is unused, because the type
 * comes from the superclass.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;

class NotificationResponseTypeToken extends TypeToken<CommonBooleanResponse> {
    public NotificationResponseTypeToken(NotificationApiRequest notificationApiRequest) {
    }
}
