/*
 * Supplies the empty user-exists factory class through Dagger's Factory interface, whose get
 * method builds it without any inputs.
 */
package com.fenlenor.presto.android.consumerapp.register.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterIsUserExistsRequest_RegisterGetSecurityQuestionsRequestFactory_Factory implements Factory<RegisterIsUserExistsRequest_RegisterGetSecurityQuestionsRequestFactory> {
  @Override
  public RegisterIsUserExistsRequest_RegisterGetSecurityQuestionsRequestFactory get() {
    // Returns a separate new instance per call, so repeated calls never share one object.
    return new RegisterIsUserExistsRequest_RegisterGetSecurityQuestionsRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
