/*
 * A Dagger members injector that copies values from three providers into the activity's public
 * @Inject fields.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.view;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareDetailsVMFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MTPFareDetailsActivity_MembersInjector implements MembersInjector<MTPFareDetailsActivity> {
  private final Provider<MTPFareDetailsVMFactory> vmFactoryProvider;
  private final Provider<MTPFareListAdapter> adapterProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MTPFareDetailsActivity_MembersInjector(Provider<MTPFareDetailsVMFactory> vmFactoryProvider,
      Provider<MTPFareListAdapter> adapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MTPFareDetailsActivity instance) {
    // Each injectMembers call asks every provider again, so injecting twice may replace the field
    // values with new instances, depending on how each provider is bound.
    instance.vmFactory = vmFactoryProvider.get();
    instance.adapter = adapterProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
