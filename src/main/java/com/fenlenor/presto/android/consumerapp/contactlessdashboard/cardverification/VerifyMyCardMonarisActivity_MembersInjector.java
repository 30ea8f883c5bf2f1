package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated MembersInjector type for the activity. This class declares no members.
 */
@DaggerGenerated
@QualifierMetadata
public final class VerifyMyCardMonarisActivity_MembersInjector implements MembersInjector<VerifyMyCardMonarisActivity> {
    @Override
    public void injectMembers(VerifyMyCardMonarisActivity instance) {
    }
}
