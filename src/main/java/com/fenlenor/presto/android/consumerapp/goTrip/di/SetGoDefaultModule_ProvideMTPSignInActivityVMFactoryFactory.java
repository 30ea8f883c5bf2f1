/*
 * Dagger factory type for the MTP sign-in view-model factory binding of the set-default module.
 * Unlike the pager adapter factory, it keeps no module reference or other state, so get depends on
 * nothing passed in.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di;

import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInActivityVMFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGoDefaultModule_ProvideMTPSignInActivityVMFactoryFactory implements Factory<MTPSignInActivityVMFactory> {
  @Override
  public final MTPSignInActivityVMFactory get() {
    // always throws NullPointerException
    throw null;
  }
}
