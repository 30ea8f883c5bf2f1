/*
 * Dagger module with no members, so it adds no bindings.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di;

import dagger.Module;

@Module
public class PaymentDetailsScreenModule {
}
