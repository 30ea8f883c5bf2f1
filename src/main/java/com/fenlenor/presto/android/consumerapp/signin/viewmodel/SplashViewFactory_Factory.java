/*
 * Dagger factory whose type parameter binds it to SplashViewFactory. A component holds it as a
 * Factory and calls get() when it needs an instance.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewFactory_Factory implements Factory<SplashViewFactory> {
    @Override
    public final SplashViewFactory get() {
        throw null;
    }
}
