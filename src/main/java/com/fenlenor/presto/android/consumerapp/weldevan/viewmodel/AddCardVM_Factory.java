/*
 * Dagger-generated Factory declared for AddCardVM; its get method throws a NullPointerException
 * instead of returning an instance.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddCardVM_Factory implements Factory<AddCardVM> {
    @Override
    public final AddCardVM get() {
        throw null;
    }
}
