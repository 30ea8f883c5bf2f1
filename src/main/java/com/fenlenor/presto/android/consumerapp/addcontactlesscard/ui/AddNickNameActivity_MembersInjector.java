package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector for AddNickNameActivity; its body makes no assignments.
 */
@DaggerGenerated
@QualifierMetadata
public final class AddNickNameActivity_MembersInjector
    implements MembersInjector<AddNickNameActivity> {
  @Override
  public void injectMembers(AddNickNameActivity instance) {}
}
