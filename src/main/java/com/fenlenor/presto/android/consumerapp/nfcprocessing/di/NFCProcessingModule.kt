/*
 * Declares a Dagger module that has no provider methods.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.di

import dagger.Module

@Module
class NFCProcessingModule
