/*
 * Registers CCLoadFundViewModel with Dagger as a Factory type, carrying the scope and qualifier
 * markers that Dagger reads as binding metadata.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CCLoadFundViewModel_Factory implements Factory<CCLoadFundViewModel> {
  @Override
  public final CCLoadFundViewModel get() {
    throw null;
  }
}
