/*
 * Dagger module with no bindings; NotificationComponent installs it empty.
 */
package com.fenlenor.presto.android.consumerapp.notification.di

import dagger.Module

@Module
class NotificationModule {
}
