/*
 * Dagger Factory type for LinearLayoutManager with Dagger's scope and qualifier metadata
 * annotations, implementing the single get method of that contract.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPCardModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  @Override
  public LinearLayoutManager get() {
    throw null;
  }
}
