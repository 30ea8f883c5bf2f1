/*
 * Dagger factory type for the MTP settings view-model factory binding of the set-default module.
 * Unlike the pager adapter factory, it keeps no module reference or other state, so get depends on
 * nothing passed in.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di;

import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsActivityVMFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGoDefaultModule_ProvideMtpSettingsActivityVMFactoryFactory implements Factory<MTPSettingsActivityVMFactory> {
  @Override
  public final MTPSettingsActivityVMFactory get() {
    // always throws NullPointerException
    throw null;
  }
}
