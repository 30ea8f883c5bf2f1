/*
 * Dagger members injector for the settings activity; injectMembers does nothing, so this class
 * sets none of the activity's fields.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MTPSettingsActivity_MembersInjector implements MembersInjector<MTPSettingsActivity> {
    @Override
    public void injectMembers(MTPSettingsActivity instance) {
    }
}
