package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing: Dagger sets no fields on SavedPaymentMainActivity through this injector.
 */
@DaggerGenerated
@QualifierMetadata
public final class SavedPaymentMainActivity_MembersInjector implements MembersInjector<SavedPaymentMainActivity> {

    @Override
    public void injectMembers(SavedPaymentMainActivity instance) {
    }
}
