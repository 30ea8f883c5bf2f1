package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsActivity_MembersInjector implements
        MembersInjector<PaymentDetailsActivity> {

    /**
     * The body is empty, so this call assigns none of the activity's fields.
     */
    @Override
    public void
    injectMembers(PaymentDetailsActivity instance) {
    }
}
