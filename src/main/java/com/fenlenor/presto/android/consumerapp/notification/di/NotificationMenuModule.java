package com.fenlenor.presto.android.consumerapp.notification.di;

import dagger.Module;

/**
 * Title: NotificationMenuModule
 * Description: Dagger module for the notification menu screens; it currently provides nothing.
 */
@Module
public class NotificationMenuModule
{
}
