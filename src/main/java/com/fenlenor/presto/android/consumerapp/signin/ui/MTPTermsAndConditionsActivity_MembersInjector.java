/*
 * Implements Dagger's MembersInjector interface for MTPTermsAndConditionsActivity, so a Dagger
 * component can pass it activity instances through injectMembers.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MTPTermsAndConditionsActivity_MembersInjector implements MembersInjector<MTPTermsAndConditionsActivity> {
  @Override
  public void injectMembers(MTPTermsAndConditionsActivity instance) {
  }
}
