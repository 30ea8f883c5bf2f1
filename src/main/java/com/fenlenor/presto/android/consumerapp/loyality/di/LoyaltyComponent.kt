package com.fenlenor.presto.android.consumerapp.loyality.di

import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsActivity
import dagger.Subcomponent

/**
 * Dependency Injection component for the Loyalty feature module.
 */
@Subcomponent
interface LoyaltyComponent {

    /**
     * Injects dependencies into the [ViewLoyaltyDetailsActivity].
     *
     * @param viewLoyaltyDetailsActivity The Activity instance that needs dependencies injected.
     */
    fun inject(viewLoyaltyDetailsActivity: ViewLoyaltyDetailsActivity)
}
