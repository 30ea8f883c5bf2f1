/*
 * Dagger Factory for an Activity binding; get() executes throw null, which raises a
 * NullPointerException, so it never returns an Activity.
 */
package com.fenlenor.presto.android.consumerapp.register.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegisterModule_GetActivityFactory implements Factory<Activity> {
    @Override
    public final Activity get() {
        throw null;
    }
}
