/*
 * Dagger module for the landing page that declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.di;

import dagger.Module;

@Module
public class LandingPageModule {
}
