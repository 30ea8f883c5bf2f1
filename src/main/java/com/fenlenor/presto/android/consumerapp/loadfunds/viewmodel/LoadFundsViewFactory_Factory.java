/*
 * Dagger factory for LoadFundsViewFactory: Dagger calls get() whenever an instance is needed, and
 * the empty scope and qualifier metadata mark an unscoped, unqualified binding.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadFundsViewFactory_Factory implements Factory<LoadFundsViewFactory> {
    @Override
    public LoadFundsViewFactory get() {
      throw new NullPointerException();
    }

}
