/*
 * Member injector for EmailIdVerificationFragment; injectMembers sets nothing, as the fragment has
 * no injected members.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailIdVerificationFragment_MembersInjector implements MembersInjector<EmailIdVerificationFragment> {
  @Override
  public void injectMembers(EmailIdVerificationFragment instance) {
  }
}
