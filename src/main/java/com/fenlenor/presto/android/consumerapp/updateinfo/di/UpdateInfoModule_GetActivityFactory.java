package com.fenlenor.presto.android.consumerapp.updateinfo.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for the Activity binding of the update-info module, marked as generated and
 * carrying empty qualifier and scope metadata.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateInfoModule_GetActivityFactory implements Factory<Activity> {
    @Override
    public final Activity get() {
        throw null;
    }
}
