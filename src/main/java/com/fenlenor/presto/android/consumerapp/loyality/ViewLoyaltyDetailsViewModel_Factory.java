/*
 * Dagger factory for ViewLoyaltyDetailsViewModel: get() is what Dagger calls for an instance, and
 * the empty metadata annotations mark an unscoped, unqualified binding.
 */
package com.fenlenor.presto.android.consumerapp.loyality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewLoyaltyDetailsViewModel_Factory implements Factory<ViewLoyaltyDetailsViewModel> {
    @Override
    public ViewLoyaltyDetailsViewModel get() {
      throw new NullPointerException();
    }
}
