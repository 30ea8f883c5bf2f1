/*
 * Dagger module that carries the card details activity; reading the field before it is assigned
 * throws.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.di

import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity
import dagger.Module

@Module
class CardDetailsModule {

    lateinit var activity: CardDetailsActivity
}
