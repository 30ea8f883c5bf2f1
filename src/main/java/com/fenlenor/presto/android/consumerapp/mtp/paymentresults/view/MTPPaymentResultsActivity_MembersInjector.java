package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MTPPaymentResultsActivity_MembersInjector implements MembersInjector<MTPPaymentResultsActivity> {

    /**
     * Empty body: calling this leaves vmFactory and viewModelFactory unset.
     */
    @Override
    public void injectMembers(MTPPaymentResultsActivity instance) {
    }

}
