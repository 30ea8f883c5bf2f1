package com.fenlenor.presto.android.consumerapp.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has an empty injectMembers method, so no members of SecurityDetailsFragment are injected through this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class SecurityDetailsFragment_MembersInjector implements MembersInjector<SecurityDetailsFragment> {
  @Override
  public void injectMembers(SecurityDetailsFragment instance) {
  }
}
