/*
 * Empty Dagger module for the update-info feature that contributes no bindings.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo.di;

import dagger.Module;

@Module
public class UpdateInfoModule {
}
