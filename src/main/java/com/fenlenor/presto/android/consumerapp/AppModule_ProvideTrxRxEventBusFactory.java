/*
 * Dagger Factory that returns a new MTPRxEventBus carrying
 * MTPResource<MtpTransactionUiModelHolder>. It has no inputs, so it is exposed through
 * InstanceHolder.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionUiModelHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTrxRxEventBusFactory
    implements Factory<MTPRxEventBus<MTPResource<MtpTransactionUiModelHolder>>> {
  /**
   * Dagger tells bindings apart by their full generic type, so this bus binding stays distinct
   * from the MTPViewEvent bus.
   */
  @Override
  public MTPRxEventBus<MTPResource<MtpTransactionUiModelHolder>> get() {
    // Each call creates a separate bus object.
    return new MTPRxEventBus<>();
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideTrxRxEventBusFactory INSTANCE = new AppModule_ProvideTrxRxEventBusFactory();
  }
}
