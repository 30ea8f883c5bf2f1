package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity;
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.helpCenter.di.HelpCenterComponent;

/**
 * The HelpCenter subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createHelpCenterComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class HelpCenterComponentImpl implements HelpCenterComponent {

    final SystemComponentImpl systemComponent;

    HelpCenterComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(HelpCenterActivity helpCenterActivity) {
        new HelpCenterActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(helpCenterActivity);
    }
}
