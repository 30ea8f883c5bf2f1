package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Anonymous sign in presto card flow members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class AnonymousSignInPrestoCardFlow_MembersInjector implements MembersInjector<AnonymousSignInPrestoCardFlow> {

    /**
     * Sets no fields on the instance, so calling this leaves the flow object unchanged.
     */
    @Override
    public void injectMembers(AnonymousSignInPrestoCardFlow instance) { }
}
