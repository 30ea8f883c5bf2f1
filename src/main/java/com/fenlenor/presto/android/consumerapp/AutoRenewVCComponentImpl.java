package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.AutorenewTransitPassVCAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewVCModule;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewVCActivity_MembersInjector;

/**
 * The AutoRenewVC subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createAutoRenewVCComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class AutoRenewVCComponentImpl implements AutoRenewVCComponent {

    final SystemComponentImpl systemComponent;
    final AutoRenewVCModule module;

    AutoRenewVCComponentImpl(SystemComponentImpl systemComponent, AutoRenewVCModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(AutoRenewVCActivity autoRenewVCActivity) {
        new AutoRenewVCActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(autoRenewVCActivity);
        // The screen's pass and pay-option adapters, on the activity (the pass rows read its preferences).
        AutorenewTransitPassVCAdapter passes = new AutorenewTransitPassVCAdapter();
        passes.context = autoRenewVCActivity;
        passes.sharedPreferences = autoRenewVCActivity.sharedPreferences;
        autoRenewVCActivity.transitPassAdapter = passes;
        autoRenewVCActivity.payOptionsAdapter = new PayOptionsVCAdapter(autoRenewVCActivity);
    }
}
