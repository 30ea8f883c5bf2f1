/*
 * Dagger members injector for DeleteAccountActivity whose injectMembers assigns nothing, so
 * injecting an activity leaves all of its fields as they were.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
    @Override
    public void injectMembers(DeleteAccountActivity instance) {
    }
}
