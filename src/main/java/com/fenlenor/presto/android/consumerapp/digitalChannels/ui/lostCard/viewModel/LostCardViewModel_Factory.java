/*
 * Dagger factory type for LostCardViewModel, marked with the scope, qualifier and generated-code
 * annotations Dagger reads; it takes no constructor arguments and holds no providers.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LostCardViewModel_Factory implements Factory<LostCardViewModel> {
  @Override
  public LostCardViewModel get() {
    throw null;
  }
}
