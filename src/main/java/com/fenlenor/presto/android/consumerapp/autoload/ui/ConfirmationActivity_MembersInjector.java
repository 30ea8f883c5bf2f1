/*
 * Dagger members injector for ConfirmationActivity whose injectMembers leaves the given instance
 * unchanged.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
  @Override
  public void injectMembers(ConfirmationActivity instance) {
  }
}
