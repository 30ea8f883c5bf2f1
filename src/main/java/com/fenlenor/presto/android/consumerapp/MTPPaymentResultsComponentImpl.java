package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsModule;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity_MembersInjector;

/**
 * The MTPPaymentResults subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPPaymentResultsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPPaymentResultsComponentImpl implements MTPPaymentResultsComponent {

    final SystemComponentImpl systemComponent;
    final MTPPaymentResultsModule module;

    MTPPaymentResultsComponentImpl(SystemComponentImpl systemComponent, MTPPaymentResultsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(MTPPaymentResultsActivity mtpPaymentResultsActivity) {
        new MTPPaymentResultsActivity_MembersInjector().injectMembers(mtpPaymentResultsActivity);
    }
}
