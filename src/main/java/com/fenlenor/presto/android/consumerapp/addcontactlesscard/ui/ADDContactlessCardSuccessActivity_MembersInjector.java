package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ADDContactlessCardSuccessActivity_MembersInjector implements MembersInjector<ADDContactlessCardSuccessActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ADDContactlessCardSuccessActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ADDContactlessCardSuccessActivity instance) {
    injectViewModelFactory2(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ADDContactlessCardSuccessActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ADDContactlessCardSuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity.viewModelFactory2")
  public static void injectViewModelFactory2(ADDContactlessCardSuccessActivity instance, ViewModelFactory viewModelFactory2) {
    instance.viewModelFactory2 = viewModelFactory2;
  }
}
