/*
 * Dagger Factory for a Context binding with no state of its own. Its get() executes throw null, so
 * each call raises a NullPointerException rather than supplying a Context.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransferFlowWalkthroughModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
