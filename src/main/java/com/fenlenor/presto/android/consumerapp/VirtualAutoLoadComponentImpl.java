package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.SetUpAutoLoadActivityForVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.SetUpAutoLoadActivityForVirtualCard_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload.VirtualAutoLoadModule;

/**
 * The VirtualAutoLoad subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createVirtualAutoLoadComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class VirtualAutoLoadComponentImpl implements VirtualAutoLoadComponent {

    final SystemComponentImpl systemComponent;
    final VirtualAutoLoadModule module;

    VirtualAutoLoadComponentImpl(SystemComponentImpl systemComponent, VirtualAutoLoadModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public SetUpAutoLoadActivityForVirtualCard injectSetUpAutoLoadActivity(SetUpAutoLoadActivityForVirtualCard setUpAutoLoadActivityForVirtualCard) {
        new SetUpAutoLoadActivityForVirtualCard_MembersInjector()
                .injectMembers(setUpAutoLoadActivityForVirtualCard);
        return setUpAutoLoadActivityForVirtualCard;
    }
}
