/*
 * Fills the injected members of the RaldaTec activity and its three fragments from the root
 * component's providers. Each inject method builds a new members injector for that one call, runs
 * it on the given instance and hands the same instance back. This component creates no providers
 * of its own, so everything it supplies comes from systemComponent.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecComponent;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di.RaldaTecModule;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.AddCardSuccessFragment;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.AddCardSuccessFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecInitialStepFragment;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecInitialStepFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecStepTwoFragment;
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecStepTwoFragment_MembersInjector;

/**
 * The RaldaTec subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createRaldaTecComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class RaldaTecComponentImpl implements RaldaTecComponent {

    /**
     * Providers are read from this field at each inject call, not copied in the constructor, so
     * the root's providers must already be assigned by the time any RaldaTec screen is injected.
     */
    final SystemComponentImpl systemComponent;
    final RaldaTecModule module;

    RaldaTecComponentImpl(SystemComponentImpl systemComponent, RaldaTecModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public RaldaTecActivity injectRaldaTecActivity(RaldaTecActivity raldaTecActivity) {
        // The activity receives only the shared view model factory provider; returning the
        // argument lets a caller inject and keep using the same reference.
        new RaldaTecActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(raldaTecActivity);
        return raldaTecActivity;
    }

    @Override
    public AddCardSuccessFragment injectAddCardSuccessFragment(AddCardSuccessFragment addCardSuccessFragment) {
        new AddCardSuccessFragment_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(addCardSuccessFragment);
        return addCardSuccessFragment;
    }

    @Override
    public RaldaTecStepTwoFragment injectRaldaTecStepTwoFragment(RaldaTecStepTwoFragment raldaTecStepTwoFragment) {
        // Step two is the only RaldaTec screen that also receives the preferences provider; the
        // arguments follow the injector's constructor, preferences first, then the view model
        // factory.
        new RaldaTecStepTwoFragment_MembersInjector(systemComponent.appSharePreferencesProvider,
                systemComponent.viewModelFactoryProvider)
                .injectMembers(raldaTecStepTwoFragment);
        return raldaTecStepTwoFragment;
    }

    @Override
    public RaldaTecInitialStepFragment injectRaldaTecInitialStepFragment(RaldaTecInitialStepFragment raldaTecInitialStepFragment) {
        // Same shape as the activity and the success fragment: the view model factory provider
        // alone.
        new RaldaTecInitialStepFragment_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(raldaTecInitialStepFragment);
        return raldaTecInitialStepFragment;
    }
}
