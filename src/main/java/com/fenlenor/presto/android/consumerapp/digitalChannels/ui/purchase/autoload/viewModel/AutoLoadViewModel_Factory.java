/*
 * Dagger factory type for AutoLoadViewModel, annotated with the scope and qualifier metadata
 * Dagger reads; it declares no constructor arguments or provider fields.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoLoadViewModel_Factory
    implements Factory<AutoLoadViewModel> {

  @Override
  public AutoLoadViewModel get() {
    throw null;
  }
}
