/*
 * Dagger MembersInjector for AddCardOptionsActivity. injectMembers sets nothing on the activity it
 * receives, so injection leaves the activity unchanged.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddCardOptionsActivity_MembersInjector implements MembersInjector<AddCardOptionsActivity> {
  @Override
  public void injectMembers(AddCardOptionsActivity instance) {
    // Nothing to inject.
  }
}
