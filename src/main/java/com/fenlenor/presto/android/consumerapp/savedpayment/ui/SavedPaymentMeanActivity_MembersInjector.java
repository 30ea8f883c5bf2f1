package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing: Dagger sets no fields on SavedPaymentMeanActivity through this injector.
 */
@DaggerGenerated
@QualifierMetadata
public final class SavedPaymentMeanActivity_MembersInjector implements MembersInjector<SavedPaymentMeanActivity> {

    @Override
    public void injectMembers(SavedPaymentMeanActivity instance) {
    }
}
