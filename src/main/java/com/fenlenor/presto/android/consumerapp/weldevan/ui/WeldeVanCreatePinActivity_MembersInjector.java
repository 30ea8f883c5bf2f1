package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeldeVanCreatePinActivity_MembersInjector implements MembersInjector<WeldeVanCreatePinActivity> {
  // Leaves the instance untouched; viewModelFactory6 gets no value from this method.
  @Override
  public void injectMembers(WeldeVanCreatePinActivity instance) {
  }
}
