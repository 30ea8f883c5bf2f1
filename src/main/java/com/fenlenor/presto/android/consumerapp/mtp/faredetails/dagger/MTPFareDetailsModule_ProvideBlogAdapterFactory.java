/*
 * A Dagger factory for the fare list adapter. Its constructor takes the module but keeps only the
 * application provider. Each get() call builds a new adapter over a fresh, empty ArrayList, with
 * the application taken from the provider at call time. Nothing is cached here, so two calls give
 * two separate adapters.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPFareDetailsModule_ProvideBlogAdapterFactory implements Factory<MTPFareListAdapter> {
  public final Provider<BaseApplication> applicationProvider;

  public MTPFareDetailsModule_ProvideBlogAdapterFactory(MTPFareDetailsModule module,
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MTPFareListAdapter get() {
    // The list starts empty, so the adapter shows no rows until its data is filled later.
    return new MTPFareListAdapter(new ArrayList<>(), applicationProvider.get());
  }
}
