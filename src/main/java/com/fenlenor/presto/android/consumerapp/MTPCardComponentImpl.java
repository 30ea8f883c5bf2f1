package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivityFragment;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivityFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoFragment;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardComponent;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardModule;

/**
 * The MTPCard subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createMTPCardComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class MTPCardComponentImpl implements MTPCardComponent {

    final SystemComponentImpl systemComponent;
    final MTPCardModule module;

    MTPCardComponentImpl(SystemComponentImpl systemComponent, MTPCardModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void injectMtpCardActivity(MTPCardActivity mtpCardActivity) {
        new MTPCardActivity_MembersInjector().injectMembers(mtpCardActivity);
    }

    @Override
    public void injectMtpCardInfoFragment(MTPCardInfoFragment mtpCardInfoFragment) {
        new MTPCardInfoFragment_MembersInjector().injectMembers(mtpCardInfoFragment);
    }

    @Override
    public void injectMtpCardActivityFragment(MTPCardActivityFragment mtpCardActivityFragment) {
        new MTPCardActivityFragment_MembersInjector().injectMembers(mtpCardActivityFragment);
    }
}
