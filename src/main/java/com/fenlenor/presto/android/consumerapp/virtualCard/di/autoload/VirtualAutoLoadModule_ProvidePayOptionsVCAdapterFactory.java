/*
 * Dagger factory that builds a PayOptionsVCAdapter from the setUpActivity field of the
 * VirtualAutoLoadModule passed to its constructor. Each get() makes a new adapter.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualAutoLoadModule_ProvidePayOptionsVCAdapterFactory implements Factory<PayOptionsVCAdapter> {
  /**
   * Kept so get() can read the module's current setUpActivity at call time rather than at
   * construction.
   */
  public final VirtualAutoLoadModule module;

  public VirtualAutoLoadModule_ProvidePayOptionsVCAdapterFactory(
      VirtualAutoLoadModule module) {
    this.module = module;
  }

  @Override
  public final PayOptionsVCAdapter get() {
    // The field is read at the moment of the call, so an activity assigned after this factory is
    // built is still picked up; if none has been set, the adapter receives null.
    return new PayOptionsVCAdapter(module.setUpActivity);
  }
}
