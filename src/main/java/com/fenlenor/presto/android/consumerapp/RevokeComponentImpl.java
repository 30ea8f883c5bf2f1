/*
 * Injects the revoke screen and its success and failure screens, each from the root's view model
 * factory provider alone. Each method builds a new members injector per call, runs it and returns
 * the same instance it was given.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeComponent;
import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeModule;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardFailureActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardFailureActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardSuccessActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardSuccessActivity_MembersInjector;

/**
 * The Revoke subcomponent, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createRevokeComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class RevokeComponentImpl implements RevokeComponent {

    /**
     * Read at each inject call rather than captured in the constructor, so the root's provider
     * must be assigned by the time any revoke screen is injected.
     */
    final SystemComponentImpl systemComponent;
    final RevokeModule module;

    RevokeComponentImpl(SystemComponentImpl systemComponent, RevokeModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public RevokeActivity injectRevokeActivity(RevokeActivity revokeActivity) {
        // The returned reference is the argument itself.
        new RevokeActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(revokeActivity);
        return revokeActivity;
    }

    @Override
    public RevokeCardSuccessActivity injectRevokeCardSuccessActivity(RevokeCardSuccessActivity revokeCardSuccessActivity) {
        // The success and failure screens take the same single provider as the revoke screen; a
        // screen needing another binding needs another argument to its injector here.
        new RevokeCardSuccessActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(revokeCardSuccessActivity);
        return revokeCardSuccessActivity;
    }

    @Override
    public RevokeCardFailureActivity injectRevokeCardFailureActivity(RevokeCardFailureActivity revokeCardFailureActivity) {
        new RevokeCardFailureActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(revokeCardFailureActivity);
        return revokeCardFailureActivity;
    }
}
