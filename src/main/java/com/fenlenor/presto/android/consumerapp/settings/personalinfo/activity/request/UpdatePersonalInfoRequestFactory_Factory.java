/*
 * Dagger Factory for UpdatePersonalInfoRequestFactory, which needs no dependencies, so get()
 * simply runs the no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdatePersonalInfoRequestFactory_Factory implements Factory<UpdatePersonalInfoRequestFactory> {
  @Override
  public UpdatePersonalInfoRequestFactory get() {
    // Each call returns a new, separate instance.
    return new UpdatePersonalInfoRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
