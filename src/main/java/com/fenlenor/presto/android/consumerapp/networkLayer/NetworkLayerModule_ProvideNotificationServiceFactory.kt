/*
 * Supplies NotificationService instances by creating the annotated interface on the Retrofit
 * returned from the notification Retrofit factory. Each get() asks that factory for a new
 * Retrofit.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.NotificationService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideNotificationServiceFactory(
    val retrofitFactory: NetworkLayerModule_ProvideNotificationRetrofitFactory
) : Factory<NotificationService> {
    override fun get(): NotificationService = retrofitFactory.get().create(NotificationService::class.java)
}
