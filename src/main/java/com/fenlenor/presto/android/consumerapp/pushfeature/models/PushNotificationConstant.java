/*
 * Empty interface; implementers such as the alarm receiver gain no constants or methods from it.
 */
package com.fenlenor.presto.android.consumerapp.pushfeature.models;

public interface PushNotificationConstant {
}
