/*
 * Activity-scoped Dagger subcomponent that injects a NotificationActivity using
 * NotificationModule's bindings and returns that same activity.
 */
package com.fenlenor.presto.android.consumerapp.notification.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.notification.ui.NotificationActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
    modules = [
        NotificationModule::class
    ]
)
interface NotificationComponent {
    fun inject(notificationActivity: NotificationActivity): NotificationActivity
}
