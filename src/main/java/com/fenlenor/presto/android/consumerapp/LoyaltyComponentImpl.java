package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsActivity;
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.loyality.di.LoyaltyComponent;

/**
 * The Loyalty subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createLoyaltyComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class LoyaltyComponentImpl implements LoyaltyComponent {

    final SystemComponentImpl systemComponent;

    LoyaltyComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(ViewLoyaltyDetailsActivity viewLoyaltyDetailsActivity) {
        new ViewLoyaltyDetailsActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(viewLoyaltyDetailsActivity);
    }
}
