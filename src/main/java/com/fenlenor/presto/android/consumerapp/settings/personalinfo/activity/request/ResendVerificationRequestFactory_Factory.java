/*
 * Dagger Factory that supplies ResendVerificationRequestFactory objects, which need no
 * dependencies, so get() just runs the no-argument constructor.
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
public final class ResendVerificationRequestFactory_Factory implements Factory<ResendVerificationRequestFactory> {
  @Override
  public ResendVerificationRequestFactory get() {
    // A fresh instance is built on each call; nothing is cached or shared between callers.
    return new ResendVerificationRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
