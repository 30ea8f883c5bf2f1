package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TelvaTixViewModel. The scope and qualifier metadata are empty, so
 * the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelvaTixViewModel_Factory implements Factory<TelvaTixViewModel> {
  @Override
  public final TelvaTixViewModel get() {
    throw null;
  }
}
