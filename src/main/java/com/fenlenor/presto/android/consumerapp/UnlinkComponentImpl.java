/*
 * Injects the unlink and card-removal screens from one parent graph. Five of the six methods wrap
 * the parent's view-model factory provider in a new members injector, fill the given screen, and
 * return that same instance. The remove-success screen is passed back untouched. The methods share
 * no state beyond the parent reference, and none depends on another having run first.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkComponent;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveFailureActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveFailureActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.unlink.ui.MTPCardRemoveSuccessActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardFailureActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardFailureActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardSuccessActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardSuccessActivity_MembersInjector;

/**
 * The Unlink subcomponent, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createUnlinkComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class UnlinkComponentImpl implements UnlinkComponent {

    /**
     * Parent graph; its provider field is read anew on each inject call rather than copied here.
     */
    final SystemComponentImpl systemComponent;
    /**
     * Module handed in with the parent reference; the inject methods below take nothing from it.
     */
    final UnlinkModule module;

    /**
     * Only stores references and builds no providers, so creating the component costs nothing
     * until a screen is injected.
     */
    UnlinkComponentImpl(SystemComponentImpl systemComponent, UnlinkModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    /**
     * Returns the argument itself, so a caller can inject and go on using the same reference in
     * one expression.
     */
    @Override
    public UnlinkActivity injectUnlinkActivity(UnlinkActivity unlinkActivity) {
        // The injector is not cached, so a second call for the same activity asks the provider
        // again and overwrites the fields.
        new UnlinkActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(unlinkActivity);
        return unlinkActivity;
    }

    @Override
    public UnlinkCardSuccessActivity injectUnlinkCardSuccess(UnlinkCardSuccessActivity unlinkCardSuccessActivity) {
        new UnlinkCardSuccessActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(unlinkCardSuccessActivity);
        return unlinkCardSuccessActivity;
    }

    @Override
    public UnlinkCardFailureActivity injectUnlinkCardFailure(UnlinkCardFailureActivity unlinkCardFailureActivity) {
        new UnlinkCardFailureActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(unlinkCardFailureActivity);
        return unlinkCardFailureActivity;
    }

    @Override
    public MTPCardRemoveActivity injectMTPCardRemove(MTPCardRemoveActivity mtpCardRemoveActivity) {
        new MTPCardRemoveActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(mtpCardRemoveActivity);
        return mtpCardRemoveActivity;
    }

    /**
     * Touches neither the parent graph nor any injector; the return just satisfies the interface.
     */
    @Override
    public MTPCardRemoveSuccessActivity injectMTPCardRemoveSuccess(MTPCardRemoveSuccessActivity mtpCardRemoveSuccessActivity) {
        // MTPCardRemoveSuccessActivity declares no injected members of its own.
        return mtpCardRemoveSuccessActivity;
    }

    /**
     * Same pattern as the other failure screen: one provider from the parent, then the instance is
     * returned.
     */
    @Override
    public MTPCardRemoveFailureActivity injectMTPCardRemoveFailure(MTPCardRemoveFailureActivity mtpCardRemoveFailureActivity) {
        new MTPCardRemoveFailureActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(mtpCardRemoveFailureActivity);
        return mtpCardRemoveFailureActivity;
    }
}
