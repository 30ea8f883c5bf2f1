/*
 * Dagger factory that builds a SetDefaultPagerAdapter from the home activity kept on the module.
 * It creates a fresh adapter on each get call.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di;

import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SetDefaultPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGoDefaultModule_ProvidePrestoCardsPagerAdapterFactory implements Factory<SetDefaultPagerAdapter> {
  public final SetGoDefaultModule module;

  public SetGoDefaultModule_ProvidePrestoCardsPagerAdapterFactory(SetGoDefaultModule module) {
    this.module = module;
  }

  @Override
  public final SetDefaultPagerAdapter get() {
    // Reads homeActivity at call time, so the field must be assigned before get runs; an adapter
    // built earlier keeps whatever value the field held then.
    return new SetDefaultPagerAdapter(module.homeActivity);
  }
}
