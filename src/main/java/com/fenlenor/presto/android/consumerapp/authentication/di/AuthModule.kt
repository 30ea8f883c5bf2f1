/*
 * Declares a Dagger module that provides no bindings.
 */
package com.fenlenor.presto.android.consumerapp.authentication.di

import dagger.Module

@Module
class AuthModule {

}
