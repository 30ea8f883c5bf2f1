/*
 * Declares the Dagger factory type for DefaultTripVM, carrying Dagger's scope, qualifier and
 * generated-code metadata annotations and implementing Factory's single get method.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTripVM_Factory implements Factory<DefaultTripVM> {

    @Override
    public final DefaultTripVM get() {
        throw null;
    }
}
