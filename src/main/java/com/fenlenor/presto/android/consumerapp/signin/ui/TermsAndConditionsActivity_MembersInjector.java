/*
 * Implements Dagger's MembersInjector for TermsAndConditionsActivity. injectMembers leaves the
 * instance untouched, so this class assigns no field, viewModelFactory included.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  public TermsAndConditionsActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
  }
}
