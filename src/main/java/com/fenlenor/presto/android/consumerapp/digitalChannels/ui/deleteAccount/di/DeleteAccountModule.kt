/*
 * Dagger module with no bindings, passed in whenever the delete-account subcomponent is created.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di

import dagger.Module

@Module
class DeleteAccountModule
