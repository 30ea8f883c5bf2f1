/*
 * Dagger members injector for UpdateInfoActivity whose injectMembers leaves the given instance
 * unchanged and sets none of its fields.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  @Override
  public void injectMembers(UpdateInfoActivity instance) {
  }
}
