/*
 * Dagger Factory for the module's Activity binding. Its get method throws NullPointerException on
 * every call, so it never hands out an Activity.
 */
package com.fenlenor.presto.android.consumerapp.settings.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactlessNotificationModule_GetActivityFactory implements Factory<Activity> {
    @Override
    public Activity get() {
        throw new NullPointerException();
    }
}
