/*
 * Dagger factory for AnonymousB2cTokenManager; its get constructs a manager, and the manager's
 * constructor injects itself through the application component.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnonymousB2cTokenManager_Factory implements Factory<AnonymousB2cTokenManager> {
    @Override
    public final AnonymousB2cTokenManager get() {
        new AnonymousB2cTokenManager();
        throw null;
    }
}
