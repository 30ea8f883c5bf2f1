/*
 * Dagger MembersInjector for GoogleWalletSaveLinkPresenter. It lets the dependency graph request
 * member injection for the presenter in the usual way, and the call leaves the instance unchanged.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GoogleWalletSaveLinkPresenter_MembersInjector implements MembersInjector<GoogleWalletSaveLinkPresenter> {

    // Nothing to inject.
    @Override
    public void injectMembers(GoogleWalletSaveLinkPresenter instance) {
    }
}
