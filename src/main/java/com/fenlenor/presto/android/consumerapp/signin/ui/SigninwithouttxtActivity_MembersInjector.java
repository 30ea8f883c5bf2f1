package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SigninwithouttxtActivity_MembersInjector implements MembersInjector<SigninwithouttxtActivity> {
  /**
   * No members are injected for this activity, so this method does nothing.
   */
  @Override
  public void injectMembers(SigninwithouttxtActivity instance) {
  }

}
