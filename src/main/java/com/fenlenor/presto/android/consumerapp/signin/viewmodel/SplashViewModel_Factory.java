/*
 * Dagger factory whose type parameter binds it to SplashViewModel. A component holds it as a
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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    @Override
    public final SplashViewModel get() {
        throw null;
    }
}
