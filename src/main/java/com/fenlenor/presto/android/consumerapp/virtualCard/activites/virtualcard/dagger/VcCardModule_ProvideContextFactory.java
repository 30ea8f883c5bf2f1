/*
 * Dagger factory type for a Context binding of VcCardModule; it keeps no module or provider
 * fields, so get() draws on no injected state.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VcCardModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public final Context get() {
    throw null;
  }
}
