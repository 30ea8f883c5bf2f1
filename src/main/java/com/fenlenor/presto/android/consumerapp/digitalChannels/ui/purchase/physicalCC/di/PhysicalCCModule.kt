/*
 * Declares a Dagger module that has no bindings or provider methods.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di

import dagger.Module

@Module
class PhysicalCCModule
