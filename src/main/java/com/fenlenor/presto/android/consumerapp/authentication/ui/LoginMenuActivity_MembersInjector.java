package com.fenlenor.presto.android.consumerapp.authentication.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for LoginMenuActivity; it declares no members of its own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMenuActivity_MembersInjector implements MembersInjector<LoginMenuActivity> {
  @Override
  public void injectMembers(LoginMenuActivity instance) {
  }
}
