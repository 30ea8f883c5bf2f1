/*
 * Empty Dagger module that the registration subcomponent requires; it adds no bindings.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.di

import dagger.Module

@Module
class VcRegisterModule
