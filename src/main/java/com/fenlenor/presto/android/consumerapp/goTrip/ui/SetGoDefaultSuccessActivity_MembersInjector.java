package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector with no members to inject into SetGoDefaultSuccessActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class SetGoDefaultSuccessActivity_MembersInjector implements MembersInjector<SetGoDefaultSuccessActivity> {
    @Override
    public void injectMembers(SetGoDefaultSuccessActivity instance) {
    }
}
