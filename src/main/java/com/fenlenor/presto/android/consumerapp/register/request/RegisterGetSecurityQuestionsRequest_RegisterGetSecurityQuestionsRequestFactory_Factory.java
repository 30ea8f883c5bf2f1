/*
 * Implements Dagger's Factory for the empty security-questions factory class; callers call get and
 * receive a newly constructed instance, with no dependencies involved.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterGetSecurityQuestionsRequest_RegisterGetSecurityQuestionsRequestFactory_Factory implements Factory<RegisterGetSecurityQuestionsRequest_RegisterGetSecurityQuestionsRequestFactory> {
  @Override
  public RegisterGetSecurityQuestionsRequest_RegisterGetSecurityQuestionsRequestFactory get() {
    // Allocates a new object on every call instead of returning a held one.
    return new RegisterGetSecurityQuestionsRequest_RegisterGetSecurityQuestionsRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
