/*
 * Declares an empty Dagger module that adds no bindings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di

import dagger.Module

@Module
class AutoRenewModule {
}
