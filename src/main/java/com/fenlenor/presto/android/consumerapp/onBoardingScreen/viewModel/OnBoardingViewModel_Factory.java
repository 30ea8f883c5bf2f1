/*
 * Dagger-marked Factory bound to the OnBoardingViewModel type, carrying scope and qualifier
 * metadata annotations for Dagger's generated graph.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {

  @Override
  public final OnBoardingViewModel get() {
    throw null;
  }
}
