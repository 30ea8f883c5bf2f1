package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GoogleChallengeRequestScreen_MembersInjector implements MembersInjector<GoogleChallengeRequestScreen> {
  /**
   * Nothing is injected; the screen is left unchanged, and a null instance passes through without
   * error.
   */
  @Override
  public void injectMembers(GoogleChallengeRequestScreen instance) {
  }
}
