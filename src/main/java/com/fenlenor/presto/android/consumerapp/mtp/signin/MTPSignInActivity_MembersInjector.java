package com.fenlenor.presto.android.consumerapp.mtp.signin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods, so injecting MTPSignInActivity through it sets no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPSignInActivity_MembersInjector implements MembersInjector<MTPSignInActivity> {
    @Override
    public void injectMembers(MTPSignInActivity instance) {
    }
}
