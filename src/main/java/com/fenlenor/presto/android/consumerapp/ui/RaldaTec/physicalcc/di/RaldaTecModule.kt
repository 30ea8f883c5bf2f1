/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di

import dagger.Module

@Module
class RaldaTecModule
