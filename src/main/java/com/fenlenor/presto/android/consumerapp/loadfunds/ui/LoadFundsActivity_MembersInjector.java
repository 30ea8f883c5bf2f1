package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for LoadFundsActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoadFundsActivity_MembersInjector implements MembersInjector<LoadFundsActivity> {
    @Override
    public void injectMembers(LoadFundsActivity instance) {
    }
}
