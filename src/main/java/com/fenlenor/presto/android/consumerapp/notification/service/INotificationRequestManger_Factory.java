/*
 * Dagger-generated Factory for INotificationRequestManger; the class needs no dependencies and has
 * no recorded scope, so every get() call constructs a fresh instance.
 */
package com.fenlenor.presto.android.consumerapp.notification.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class INotificationRequestManger_Factory implements Factory<INotificationRequestManger> {
  @Override
  public INotificationRequestManger get() {
    return new INotificationRequestManger();
  }

  public static final class InstanceHolder {
  }
}
