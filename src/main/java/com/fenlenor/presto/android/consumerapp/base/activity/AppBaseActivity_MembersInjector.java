package com.fenlenor.presto.android.consumerapp.base.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppBaseActivity_MembersInjector implements MembersInjector<AppBaseActivity> {

    /**
     * AppBaseActivity has no injected members, so this does nothing.
     */
    @Override
    public void injectMembers(AppBaseActivity instance) {}
}
