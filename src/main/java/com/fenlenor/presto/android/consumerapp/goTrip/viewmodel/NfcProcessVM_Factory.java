/*
 * Declares the Dagger factory type for NfcProcessVM, carrying Dagger's scope, qualifier and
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
public final class NfcProcessVM_Factory implements Factory<NfcProcessVM> {

    @Override
    public final NfcProcessVM get() {
        throw null;
    }
}
