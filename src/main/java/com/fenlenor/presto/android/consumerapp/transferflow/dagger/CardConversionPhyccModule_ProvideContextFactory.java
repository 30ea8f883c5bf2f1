/*
 * Dagger Factory for a Context binding that holds no state. Its get() runs throw null, which
 * raises a NullPointerException on every call instead of returning a Context.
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
public final class CardConversionPhyccModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
