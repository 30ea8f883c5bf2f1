package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoRenewActivity_MembersInjector implements MembersInjector<AutoRenewActivity>{
    @Override
    public void injectMembers(AutoRenewActivity instance) {
    }
}
