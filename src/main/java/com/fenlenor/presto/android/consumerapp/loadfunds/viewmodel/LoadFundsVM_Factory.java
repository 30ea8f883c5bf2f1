/*
 * Dagger factory for LoadFundsVM: get() is the method Dagger calls for an instance, and the empty
 * metadata annotations declare no scope or qualifier.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadFundsVM_Factory implements Factory<LoadFundsVM> {
    @Override
    public LoadFundsVM get() {
      throw new NullPointerException();
    }
}
