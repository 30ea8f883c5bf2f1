package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassComponent;
import com.fenlenor.presto.android.consumerapp.buypasses.di.BuyPassModule;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity_MembersInjector;

/**
 * The BuyPass subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createBuyPassComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class BuyPassComponentImpl implements BuyPassComponent {

    final SystemComponentImpl systemComponent;
    final BuyPassModule module;

    BuyPassComponentImpl(SystemComponentImpl systemComponent, BuyPassModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public IxdaVikActivity inject(IxdaVikActivity ixdaVikActivity) {
        new IxdaVikActivity_MembersInjector().injectMembers(ixdaVikActivity);
        return ixdaVikActivity;
    }
}
