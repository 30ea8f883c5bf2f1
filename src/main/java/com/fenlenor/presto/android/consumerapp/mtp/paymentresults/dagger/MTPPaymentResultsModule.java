/*
 * Payment results module, passed in when that subcomponent is created; it declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger;

@dagger.Module
public class MTPPaymentResultsModule {
}
