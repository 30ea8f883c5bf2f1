/*
 * Makes GoogleThreeDSVM available to Dagger as a Factory; it keeps no providers, so get() takes
 * nothing from injection.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleThreeDSVM_Factory implements Factory<GoogleThreeDSVM> {
  @Override
  public GoogleThreeDSVM get() {
    throw null;
  }
}
