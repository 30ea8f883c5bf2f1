/*
 * Dagger Factory for a Context binding that has no fields. Calling get() executes throw null, so
 * every call ends in a NullPointerException and no Context is returned.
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
public final class TransferFlowModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
