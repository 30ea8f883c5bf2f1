/*
 * Dagger members injector for LoadCardNowActivity that holds only the injector it was given for a
 * supertype. Each injectMembers call passes the instance to that injector unchanged and sets no
 * field here. Constructing it needs that base injector, since nothing else is stored.
 */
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
  private final MembersInjector<? super LoadCardNowActivity> baseInjector;

  public LoadCardNowActivity_MembersInjector(MembersInjector<? super LoadCardNowActivity> baseInjector) {
    this.baseInjector = baseInjector;
  }

  // The screen's own members are AppBaseActivity's (its view model factory among them).
  @Override
  public void injectMembers(LoadCardNowActivity instance) {
    baseInjector.injectMembers(instance);
  }
}
