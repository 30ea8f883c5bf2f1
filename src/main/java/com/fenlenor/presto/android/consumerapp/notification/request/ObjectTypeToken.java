/*
 * TypeToken for plain Object; the constructor ignores its request argument.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
    public ObjectTypeToken(ConsumerAppBaseRequest consumerAppBaseRequest) {
    }
}
