package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector type for this activity. It declares no injection methods.
 */
@DaggerGenerated
@QualifierMetadata()
public final class SetGoDefaultHoldCardActivity_MembersInjector implements MembersInjector<SetGoDefaultHoldCardActivity> {
    @Override
    public void injectMembers(SetGoDefaultHoldCardActivity instance) {
    }
}
