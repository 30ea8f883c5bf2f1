/*
 * Dagger module that holds the AutoLoadActivity it was built with and declares no provider
 * methods.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity

import dagger.Module

@Module
internal class AutoLoadModule(
    val activity: AutoLoadActivity
)
