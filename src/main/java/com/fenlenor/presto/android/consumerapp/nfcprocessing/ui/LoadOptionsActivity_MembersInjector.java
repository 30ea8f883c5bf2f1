package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoadOptionsActivity_MembersInjector implements MembersInjector<LoadOptionsActivity> {
  // Leaves the instance untouched, so viewModelFactory34 is not set through this injector.
  @Override
  public void injectMembers(LoadOptionsActivity instance) {
  }
}
