/*
 * Dagger Factory for UpdateAccountDetailsEnhancedRequestFactory, which has no dependencies, so
 * get() just runs the no-argument constructor and returns a new object each time.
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
public final class UpdateAccountDetailsEnhancedRequestFactory_Factory implements Factory<UpdateAccountDetailsEnhancedRequestFactory> {
  @Override
  public UpdateAccountDetailsEnhancedRequestFactory get() {
    return new UpdateAccountDetailsEnhancedRequestFactory();
  }

  // Empty nested holder class with no fields or methods.
  public static final class InstanceHolder {
  }
}
