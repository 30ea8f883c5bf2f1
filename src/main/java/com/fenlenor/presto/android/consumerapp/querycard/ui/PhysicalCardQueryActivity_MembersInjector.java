package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector type for PhysicalCardQueryActivity; no members are declared here.
 */
@DaggerGenerated
@QualifierMetadata
public final class PhysicalCardQueryActivity_MembersInjector implements MembersInjector<PhysicalCardQueryActivity> {
    @Override
    public void injectMembers(PhysicalCardQueryActivity instance) {
    }
}
