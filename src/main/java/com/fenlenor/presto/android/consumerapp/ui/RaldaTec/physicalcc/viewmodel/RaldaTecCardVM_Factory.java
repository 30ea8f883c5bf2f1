package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RaldaTecCardVM; the scope and qualifier annotations carry no
 * entries.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RaldaTecCardVM_Factory implements Factory<RaldaTecCardVM> {
  @Override
  public RaldaTecCardVM get() {
    throw null;
  }
}
