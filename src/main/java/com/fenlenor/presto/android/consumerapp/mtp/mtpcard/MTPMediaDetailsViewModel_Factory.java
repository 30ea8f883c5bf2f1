/*
 * Implements Dagger's Factory for MTPMediaDetailsViewModel with no stored providers; get() ends in
 * throw null, which raises NullPointerException, so it never returns an instance.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MTPMediaDetailsViewModel_Factory implements Factory<MTPMediaDetailsViewModel> {
  @Override
  public MTPMediaDetailsViewModel get() {
    throw null;
  }
}
