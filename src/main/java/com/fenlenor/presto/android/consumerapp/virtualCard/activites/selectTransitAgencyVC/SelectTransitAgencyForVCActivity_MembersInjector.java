package com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Empty injector that declares no members of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelectTransitAgencyForVCActivity_MembersInjector
        implements MembersInjector<SelectTransitAgencyForVCActivity> {
    @Override
    public void injectMembers(SelectTransitAgencyForVCActivity instance) {
    }
}
