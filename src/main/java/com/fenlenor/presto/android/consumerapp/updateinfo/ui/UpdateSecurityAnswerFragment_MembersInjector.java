/*
 * Dagger members injector for UpdateSecurityAnswerFragment; injectMembers is empty, so injecting
 * an instance does not change it.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateSecurityAnswerFragment_MembersInjector
    implements MembersInjector<UpdateSecurityAnswerFragment> {
  @Override
  public void injectMembers(UpdateSecurityAnswerFragment instance) {
  }
}
