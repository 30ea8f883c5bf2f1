/*
 * Dagger module with an empty body, so it contributes no bindings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di

import dagger.Module

@Module
class LoadPassModule
