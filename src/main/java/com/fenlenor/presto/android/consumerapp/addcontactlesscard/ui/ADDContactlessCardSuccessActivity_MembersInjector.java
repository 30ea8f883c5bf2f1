package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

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
  @Override
  public void injectMembers(ADDContactlessCardSuccessActivity instance) {
    injectViewModelFactory2(instance);
  }

  public static MembersInjector<ADDContactlessCardSuccessActivity> create() {
    return new ADDContactlessCardSuccessActivity_MembersInjector();
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity.viewModelFactory2")
  public static void injectViewModelFactory2(ADDContactlessCardSuccessActivity instance) {
  }
}
