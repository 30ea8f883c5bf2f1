/*
 * Interface with no methods, implemented by INotificationRequestManger.
 */
package com.fenlenor.presto.android.consumerapp.notification.service;

public interface INotificationService {

}
