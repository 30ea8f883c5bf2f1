package com.fenlenor.presto.android.consumerapp.buypasses.di

import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity
import dagger.Module

/**
 * Module built around one IxdaVikActivity instance, kept in activity.
 */
@Module
class BuyPassModule(val activity: IxdaVikActivity) {
}
