/*
 * Dagger Factory for IsAutoloadAllowedAPIRequest_IsAutoLoadAllowedMediaRequestFactory; it needs no
 * inputs because the target has only its default constructor.
 */
package com.fenlenor.presto.android.consumerapp.home.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAutoloadAllowedAPIRequest_IsAutoLoadAllowedMediaRequestFactory_Factory implements Factory<IsAutoloadAllowedAPIRequest_IsAutoLoadAllowedMediaRequestFactory> {
  /**
   * Creates a new object per call and keeps no reference to it afterward.
   */
  @Override
  public IsAutoloadAllowedAPIRequest_IsAutoLoadAllowedMediaRequestFactory get() {
    return new IsAutoloadAllowedAPIRequest_IsAutoLoadAllowedMediaRequestFactory();
  }

  /**
   * Empty nested class; get() does not use it.
   */
  public static final class InstanceHolder {
  }
}
