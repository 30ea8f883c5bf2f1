package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di;

import dagger.Module;

/**
 * Declares no bindings.
 */
@Module
public class VirtualCardDetailsModule {
}
