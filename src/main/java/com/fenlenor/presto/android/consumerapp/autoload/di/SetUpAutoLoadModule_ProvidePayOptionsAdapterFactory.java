/*
 * Dagger factory that builds a PayOptionsAdapter from the activity held by the SetUpAutoLoadModule
 * passed to its constructor.
 */
package com.fenlenor.presto.android.consumerapp.autoload.di;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetUpAutoLoadModule_ProvidePayOptionsAdapterFactory implements Factory<PayOptionsAdapter> {
  public final SetUpAutoLoadModule module;

  public SetUpAutoLoadModule_ProvidePayOptionsAdapterFactory(SetUpAutoLoadModule module) {
    this.module = module;
  }

  @Override
  public final PayOptionsAdapter get() {
    // A new adapter is created on every get call, since nothing is cached, and module.activity is
    // read when get runs, not when the factory is built.
    return new PayOptionsAdapter(module.activity);
  }
}
