/*
 * Dagger members injector for LandingPageActivity. It holds one provider per injected field, and
 * injectMembers asks each provider once and writes the result into the activity. The remote data
 * source is then also passed to setRepo, so BaseActivity works with the same instance the activity
 * field holds.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import dagger.internal.Provider;

/**
 * Fills the injected fields that LandingPageActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<AppSharePreferences> appSharePreferencesProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public LandingPageActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AppSharePreferences> appSharePreferencesProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appSharePreferencesProvider = appSharePreferencesProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    /**
     * The order of these writes matters only for setRepo, which reads remoteDataSource and so must
     * come after that field is assigned.
     */
    @Override
    public void injectMembers(LandingPageActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appSharePreferences = appSharePreferencesProvider.get();
        instance.remoteDataSource = remoteDataSourceProvider.get();
        // If this ran before the assignment above, setRepo would receive the field's earlier value
        // rather than the provider's instance.
        instance.setRepo(instance.remoteDataSource); // BaseActivity's data source (sign-out unsubscribes notifications with it)
    }
}
