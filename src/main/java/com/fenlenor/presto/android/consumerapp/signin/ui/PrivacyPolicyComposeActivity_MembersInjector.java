package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Privacy policy compose activity members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyComposeActivity_MembersInjector implements MembersInjector<PrivacyPolicyComposeActivity> {

    /**
     * Sets no fields, so the activity instance is left unchanged.
     */
    @Override
    public void injectMembers(PrivacyPolicyComposeActivity instance) { }
}
