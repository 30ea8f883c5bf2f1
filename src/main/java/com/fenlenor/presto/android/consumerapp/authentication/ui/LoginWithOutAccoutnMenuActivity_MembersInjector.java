package com.fenlenor.presto.android.consumerapp.authentication.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginWithOutAccoutnMenuActivity_MembersInjector
        implements MembersInjector<LoginWithOutAccoutnMenuActivity> {
  @Override
  public void injectMembers(LoginWithOutAccoutnMenuActivity instance) {
  }
}
