package com.fenlenor.presto.android.consumerapp.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTPSettingsPrivecyPolicyActivity_MembersInjector implements MembersInjector<MTPSettingsPrivecyPolicyActivity> {
  // Meets Dagger's MembersInjector contract but sets nothing, so any instance, even null, is left
  // untouched.
  @Override
  public void injectMembers(MTPSettingsPrivecyPolicyActivity instance) {
    // Fields are injected through the component's inject method.
  }
}
