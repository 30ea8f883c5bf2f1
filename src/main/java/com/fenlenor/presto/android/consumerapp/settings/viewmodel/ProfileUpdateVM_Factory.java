/*
 * Declares a Dagger Factory for ProfileUpdateVM, whose get method is the one entry point for
 * obtaining an instance.
 */
package com.fenlenor.presto.android.consumerapp.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUpdateVM_Factory implements Factory<ProfileUpdateVM> {
  @Override
  public ProfileUpdateVM get() {
    throw null;
  }
}
