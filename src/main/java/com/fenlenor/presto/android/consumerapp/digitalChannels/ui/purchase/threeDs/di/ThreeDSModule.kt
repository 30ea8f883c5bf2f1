/*
 * Dagger module that declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di

import dagger.Module

@Module
class ThreeDSModule {
}
