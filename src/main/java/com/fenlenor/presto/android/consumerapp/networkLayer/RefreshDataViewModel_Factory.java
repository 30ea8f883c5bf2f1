/*
 * Dagger factory entry for RefreshDataViewModel; it declares no providers or constructor, so
 * nothing from the graph reaches its get().
 */
package com.fenlenor.presto.android.consumerapp.networkLayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefreshDataViewModel_Factory implements Factory<RefreshDataViewModel> {
   @Override
   public final RefreshDataViewModel get() {
      throw null;
   }
}
