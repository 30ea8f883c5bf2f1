/*
 * Dagger Factory for LoadCardVM that a component calls through get(); the get() below hands back
 * no object on any call.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCardVM_Factory implements Factory<LoadCardVM> {
  /**
   * throw null raises a NullPointerException, so callers get that exception and never a
   * LoadCardVM.
   */
  @Override
  public LoadCardVM get() {
    // This factory provides no instance; it always throws.
    throw null;
  }
}
