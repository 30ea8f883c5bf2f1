package com.fenlenor.presto.android.consumerapp.register.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {

  /**
   * Sets no fields, so injecting a RegisterActivity through this changes nothing.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {

  }
}
