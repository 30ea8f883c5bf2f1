/*
 * Dagger module that declares the provider method for the Activity type.
 */
package com.fenlenor.presto.android.consumerapp.settings.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactlessNotificationModule {
    @Provides
    public Activity getActivity() {
        return null;
    }
}
