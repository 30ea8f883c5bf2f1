/*
 * Dagger module with no fields or provider methods.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin;

import dagger.Module;

@Module
public class VirtualAnonumousSigninGpayModule {
}
