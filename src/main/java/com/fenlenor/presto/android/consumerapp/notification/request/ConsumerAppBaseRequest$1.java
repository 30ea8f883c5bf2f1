package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for Object, the base request's default response type.
 */
class ConsumerAppBaseRequest$1 extends TypeToken<Object> {
    public ConsumerAppBaseRequest$1(ConsumerAppBaseRequest consumerAppBaseRequest) {
    }
}
