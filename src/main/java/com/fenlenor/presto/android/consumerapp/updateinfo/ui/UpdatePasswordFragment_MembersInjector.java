/*
 * Dagger members injector for UpdatePasswordFragment; injectMembers does nothing, because the
 * fragment has no injected members.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdatePasswordFragment_MembersInjector implements MembersInjector<UpdatePasswordFragment> {
  @Override
  public void injectMembers(UpdatePasswordFragment instance) {
  }
}
