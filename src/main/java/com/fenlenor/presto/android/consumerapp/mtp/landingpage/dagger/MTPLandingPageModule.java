/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger;

import dagger.Module;

@Module
public class MTPLandingPageModule {
}
