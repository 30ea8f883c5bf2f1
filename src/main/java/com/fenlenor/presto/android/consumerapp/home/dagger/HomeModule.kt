/*
 * Dagger module that holds the PrestoCardsActivity and declares no provider methods.
 */
package com.fenlenor.presto.android.consumerapp.home.dagger

import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import dagger.Module

@Module
class HomeModule(val activity: PrestoCardsActivity) {
}
