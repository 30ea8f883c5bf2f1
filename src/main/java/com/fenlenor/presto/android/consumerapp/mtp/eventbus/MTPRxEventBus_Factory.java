/*
 * Dagger factory that returns a new MTPRxEventBus on every get call and holds no state of its own.
 */
package com.fenlenor.presto.android.consumerapp.mtp.eventbus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTPRxEventBus_Factory<T> implements Factory<MTPRxEventBus<T>> {
  @Override
  public final MTPRxEventBus<T> get() {
    return new MTPRxEventBus<>();
  }

  public static final class InstanceHolder {
  }
}
