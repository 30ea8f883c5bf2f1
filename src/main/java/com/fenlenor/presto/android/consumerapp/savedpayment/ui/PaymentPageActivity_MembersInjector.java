package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing: Dagger sets no fields on PaymentPageActivity through this injector.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentPageActivity_MembersInjector implements MembersInjector<PaymentPageActivity> {

    @Override
    public void injectMembers(PaymentPageActivity instance) {
    }
}
