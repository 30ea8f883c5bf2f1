package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationComponent;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationModule;

/**
 * The MTPCardVerification subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPCardVerificationComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPCardVerificationComponentImpl implements MTPCardVerificationComponent {

    final SystemComponentImpl systemComponent;
    final MTPCardVerificationModule module;

    MTPCardVerificationComponentImpl(SystemComponentImpl systemComponent, MTPCardVerificationModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(MTPCardVerificationActivity mtpCardVerificationActivity) {
        // Not injected yet: only other modules bind Retrofit.
    }
}
