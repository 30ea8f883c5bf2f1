/*
 * Injects MTPCardActivityFragment by taking the view model factory and preferences from two
 * providers and building its adapter directly. Every call replaces all three fields.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPTrxPageListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import java.util.ArrayList;

/**
 * Fills the fragment's view model factory, preferences and a new trip list adapter, empty until
 * MTPCardFragmentObserver hands it the trips.
 */
@DaggerGenerated
@QualifierMetadata
public final class MTPCardActivityFragment_MembersInjector implements MembersInjector<MTPCardActivityFragment> {
  private final Provider<MTPCardActivityVMFactory> vmFactoryProvider;
  private final Provider<AppSharePreferences> appSharePreferencesProvider;

  public MTPCardActivityFragment_MembersInjector(Provider<MTPCardActivityVMFactory> vmFactoryProvider,
      Provider<AppSharePreferences> appSharePreferencesProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appSharePreferencesProvider = appSharePreferencesProvider;
  }

  @Override
  public void injectMembers(MTPCardActivityFragment instance) {
    instance.vmFactory = vmFactoryProvider.get();
    instance.appSharePreferences = appSharePreferencesProvider.get();
    // The adapter has no provider. Each injection makes a new instance with an empty items list,
    // so injecting twice yields a different adapter.
    instance.adapter = new MTPTrxPageListAdapter();
    instance.adapter.items = new ArrayList<>();
  }
}
