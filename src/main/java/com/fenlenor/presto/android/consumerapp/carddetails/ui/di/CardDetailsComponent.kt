/*
 * Dagger subcomponent in the activity scope that fills the injected members of the card details
 * activity and its info object, returning each instance it is given.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.di

import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsInfo
import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface CardDetailsComponent {

    fun injectActivity(activity: CardDetailsActivity): CardDetailsActivity

    fun injectInfo(info: CardDetailsInfo): CardDetailsInfo
}
