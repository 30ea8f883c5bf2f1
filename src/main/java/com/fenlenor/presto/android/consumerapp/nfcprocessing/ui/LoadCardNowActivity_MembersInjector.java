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
public final class LoadCardNowActivity_MembersInjector implements MembersInjector<LoadCardNowActivity> {
  // Leaves the instance untouched; no member of the activity receives a value through this
  // injector.
  @Override
  public void injectMembers(LoadCardNowActivity instance) {
  }
}
