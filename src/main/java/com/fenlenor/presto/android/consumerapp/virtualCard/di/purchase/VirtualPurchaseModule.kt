/*
 * Empty Dagger module that contributes no bindings to any graph.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase

import dagger.Module

@Module
class VirtualPurchaseModule {
}
