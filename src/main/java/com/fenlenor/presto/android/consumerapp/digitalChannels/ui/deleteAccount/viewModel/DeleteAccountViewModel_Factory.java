/*
 * Dagger factory for DeleteAccountViewModel. Its get method is the Factory entry point that Dagger
 * calls when a DeleteAccountViewModel is requested.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
    @Override
    public final DeleteAccountViewModel get() {
        throw null;
    }
}
