/*
 * Dagger-annotated Provider of AutoRenewVM whose get method throws a NullPointerException, because
 * throwing null raises one, and returns no instance.
 */
package com.fenlenor.presto.android.consumerapp.autoload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoRenewVM_Factory implements Factory<AutoRenewVM> {
    @Override // javax.inject.Provider
    public final AutoRenewVM get() {
        throw null;
    }
}
