/*
 * Dagger Factory for IsAutoLoadAllowedMediaRequestFactory: get() builds a new instance on every
 * call since the class has no dependencies, and nothing is cached. InstanceHolder is an empty
 * nested class.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsAutoLoadAllowedMediaRequestFactory_Factory implements Factory<IsAutoLoadAllowedMediaRequestFactory> {
  @Override
  public IsAutoLoadAllowedMediaRequestFactory get() {
    return new IsAutoLoadAllowedMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
