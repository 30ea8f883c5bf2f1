/*
 * Fills the injected fields of an IxdaVikActivity in a fixed order: first the inherited members,
 * then the passes adapter, the pay-options adapter, the Android Pay service and the view factory.
 * Each of these values comes from its own provider. Every injectMembers call asks each provider
 * again, so whether two activities share an adapter depends on how those providers are bound.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.buypasses.adapter.PassesAdapter;
import com.fenlenor.presto.android.consumerapp.buypasses.viewmodel.IxdaVikViewFactory;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for IxdaVikActivity: AppBaseActivity's members, then the screen's own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoDataModelCast"
})
public final class IxdaVikActivity_MembersInjector implements MembersInjector<IxdaVikActivity> {
  // The wildcard lets an injector written for a supertype of IxdaVikActivity handle the inherited
  // members.
  private final MembersInjector<? super IxdaVikActivity> baseInjector;
  private final Provider<PassesAdapter> passesAdapterProvider;
  private final Provider<LoadPayOptionsAdapter> payOptionsAdapterProvider;
  private final Provider<AndroidPayService> androidPayServiceProvider;
  private final Provider<IxdaVikViewFactory> viewFactoryProvider;

  public IxdaVikActivity_MembersInjector(MembersInjector<? super IxdaVikActivity> baseInjector,
      Provider<PassesAdapter> passesAdapterProvider, Provider<LoadPayOptionsAdapter> payOptionsAdapterProvider,
      Provider<AndroidPayService> androidPayServiceProvider, Provider<IxdaVikViewFactory> viewFactoryProvider) {
    this.baseInjector = baseInjector;
    this.passesAdapterProvider = passesAdapterProvider;
    this.payOptionsAdapterProvider = payOptionsAdapterProvider;
    this.androidPayServiceProvider = androidPayServiceProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public void injectMembers(IxdaVikActivity instance) {
    // Runs first, so the screen's own fields are assigned only after the inherited members have
    // been set.
    baseInjector.injectMembers(instance);
    // The fields are written directly, so they must stay visible to this package and keep these
    // names and types.
    instance.passesAdapter = passesAdapterProvider.get();
    instance.payOptionsAdapter = payOptionsAdapterProvider.get();
    instance.androidPayService = androidPayServiceProvider.get();
    instance.ixdaVikViewFactory = viewFactoryProvider.get();
  }
}
