/*
 * Dagger module for the settings screen; it declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings.dagger;

import dagger.Module;

@Module
public class MTPSettingsModule {
}
