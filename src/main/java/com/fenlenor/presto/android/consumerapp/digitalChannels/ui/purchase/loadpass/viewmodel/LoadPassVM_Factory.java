/*
 * Declares the Dagger Factory for LoadPassVM, marked with scope and qualifier metadata that carry
 * no values.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPassVM_Factory implements Factory<LoadPassVM> {
  @Override
  public final LoadPassVM get() {
    throw null;
  }
}
