package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInComponent;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInModule;

/**
 * The MTPSignIn subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createMTPSignInComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class MTPSignInComponentImpl implements MTPSignInComponent {

    final SystemComponentImpl systemComponent;
    final MTPSignInModule module;

    MTPSignInComponentImpl(SystemComponentImpl systemComponent, MTPSignInModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(MTPSignInActivity mtpSignInActivity) {
        new MTPSignInActivity_MembersInjector().injectMembers(mtpSignInActivity);
    }
}
