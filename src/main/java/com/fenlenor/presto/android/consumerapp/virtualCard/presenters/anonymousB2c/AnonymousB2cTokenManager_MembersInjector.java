/*
 * Dagger members injector that fills AnonymousB2cTokenManager.sharedPreferences. create or the
 * constructor keeps a provider, and each injectMembers call asks that provider for an
 * AppSharePreferences and hands it to the static injectSharedPreferences, which assigns the field.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AnonymousB2cTokenManager_MembersInjector implements MembersInjector<AnonymousB2cTokenManager> {
    private final Provider<AppSharePreferences> sharedPreferencesProvider;

    public AnonymousB2cTokenManager_MembersInjector(
            Provider<AppSharePreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<AnonymousB2cTokenManager> create(
            Provider<AppSharePreferences> sharedPreferencesProvider) {
        return new AnonymousB2cTokenManager_MembersInjector(sharedPreferencesProvider);
    }

    @Override
    @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager.sharedPreferences")
    public void injectMembers(AnonymousB2cTokenManager instance) {
        // provider.get() is called on every injectMembers call, so whether instances are shared
        // depends on the provider's scope.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    /**
     * Static and typed on Object, so it can be called without an injector instance; the cast
     * throws ClassCastException if the instance is not an AnonymousB2cTokenManager.
     */
    @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager.sharedPreferences")
    public static void injectSharedPreferences(Object instance,
                                               AppSharePreferences sharedPreferences) {
        ((AnonymousB2cTokenManager) instance).sharedPreferences = sharedPreferences;
    }
}
