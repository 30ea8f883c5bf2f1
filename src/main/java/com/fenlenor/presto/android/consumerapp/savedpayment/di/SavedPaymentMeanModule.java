package com.fenlenor.presto.android.consumerapp.savedpayment.di;

import dagger.Module;

/**
 * Declares no bindings.
 */
@Module
public class SavedPaymentMeanModule {
}
