/*
 * Dagger factory that provides the Activity binding for the lost-card module. get is the method
 * Dagger calls when an Activity is needed.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class LostCardModule_GetActivityFactory implements Factory<Activity> {
    @Override
    public final Activity get() {
        throw null;
    }
}
