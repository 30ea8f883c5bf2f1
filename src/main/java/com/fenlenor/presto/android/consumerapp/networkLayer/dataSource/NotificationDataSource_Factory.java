/*
 * Dagger factory that wraps the notification service provider and, on each get(), builds a new
 * NotificationDataSource around whatever that provider returns.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource;

import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideNotificationServiceFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.service.NotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationDataSource_Factory implements Factory<NotificationDataSource> {
   /**
    * Typed as a raw Provider, so the value is cast to NotificationService in get(); a wrong type
    * fails only when get() runs.
    */
   public final Provider notificationService;

   public NotificationDataSource_Factory(NetworkLayerModule_ProvideNotificationServiceFactory notificationService) {
      this.notificationService = notificationService;
   }

   @Override
   public final NotificationDataSource get() {
      return new NotificationDataSource((NotificationService)this.notificationService.get());
   }
}
