/*
 * Dagger factory for LoginMenuViewModel, marked as generated and with no scope or qualifier;
 * callers reach it through the javax.inject.Provider get method.
 */
package com.fenlenor.presto.android.consumerapp.authentication.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginMenuViewModel_Factory implements Factory<LoginMenuViewModel> {
    @Override // javax.inject.Provider
    public final LoginMenuViewModel get() {
        throw null;
    }
}
