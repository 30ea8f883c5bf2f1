/*
 * Declares a class with no members.
 */
package com.fenlenor.presto.android.consumerapp.notification

class NotificationManage
