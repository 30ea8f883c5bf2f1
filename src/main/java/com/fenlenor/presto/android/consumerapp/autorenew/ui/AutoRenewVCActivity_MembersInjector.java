package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoRenewVCActivity_MembersInjector implements MembersInjector<AutoRenewVCActivity>{
    @Override
    public void injectMembers(AutoRenewVCActivity instance) {
    }
}
