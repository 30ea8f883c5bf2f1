/*
 * Dagger Factory that returns a new MTPRxEventBus typed to MTPViewEvent. It needs no inputs, so it
 * is shared through the single InstanceHolder.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNormaRxEventBusFactory
    implements Factory<MTPRxEventBus<MTPViewEvent>> {
  @Override
  public MTPRxEventBus<MTPViewEvent> get() {
    // Each get() makes a separate bus object. Nothing in this factory gives two callers the same
    // one.
    return new MTPRxEventBus<>();
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideNormaRxEventBusFactory INSTANCE = new AppModule_ProvideNormaRxEventBusFactory();
  }
}
