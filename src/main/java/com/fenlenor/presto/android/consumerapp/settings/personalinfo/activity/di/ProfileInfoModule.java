/*
 * Dagger module with no provider methods, so it adds no bindings of its own.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di;

import dagger.Module;

@Module
public class ProfileInfoModule {}
