/*
 * Implements Dagger's Factory for Activity, but get() returns nothing and ends in throw null,
 * which the language turns into a NullPointerException.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VerifyCardMonerisScreenModule_GetActivityFactory implements Factory<Activity> {
    @Override
    public final Activity get() {
        throw null;
    }
}
