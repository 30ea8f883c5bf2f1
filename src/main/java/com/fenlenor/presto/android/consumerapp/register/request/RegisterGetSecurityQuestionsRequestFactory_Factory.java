/*
 * A Dagger Factory for RegisterGetSecurityQuestionsRequestFactory. Each get call constructs a
 * separate instance with the no-argument constructor, so callers never share one.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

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
public final class RegisterGetSecurityQuestionsRequestFactory_Factory implements Factory<RegisterGetSecurityQuestionsRequestFactory> {
  @Override
  public RegisterGetSecurityQuestionsRequestFactory get() {
    return new RegisterGetSecurityQuestionsRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
