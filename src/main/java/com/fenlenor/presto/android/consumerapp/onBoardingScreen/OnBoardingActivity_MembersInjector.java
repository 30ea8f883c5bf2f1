package com.fenlenor.presto.android.consumerapp.onBoardingScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    throw null;
  }
}
