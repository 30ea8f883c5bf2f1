package com.fenlenor.presto.android.consumerapp.autoload.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmationForVCActivity_MembersInjector implements MembersInjector<ConfirmationForVCActivity> {
  @Override
  public void injectMembers(ConfirmationForVCActivity instance) {
  }
}
