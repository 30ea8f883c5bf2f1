package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TermsAndConditionsComposeActivity_MembersInjector implements MembersInjector<TermsAndConditionsComposeActivity> {
  /**
   * The terms activity has no injected members, so injecting it changes nothing.
   */
  @Override
  public void injectMembers(TermsAndConditionsComposeActivity instance) {
  }

}
