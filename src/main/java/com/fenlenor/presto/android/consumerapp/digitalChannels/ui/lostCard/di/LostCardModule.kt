/*
 * A Dagger module for the lost-card package that declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di

import dagger.Module

@Module
class LostCardModule {

}
