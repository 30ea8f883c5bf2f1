package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginAndSecurity_MembersInjector implements MembersInjector<LoginAndSecurity> {

  @Override
  public void injectMembers(LoginAndSecurity instance) {
  }
}
