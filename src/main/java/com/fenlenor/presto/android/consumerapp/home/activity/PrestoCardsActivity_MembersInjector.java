/*
 * Dagger members injector for PrestoCardsActivity that copies three dependencies into its fields:
 * the view-model factory, the card pager adapter and the app shared preferences. The providers are
 * captured at construction and asked again on every injectMembers call.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.home.adapters.PrestoCardsPagerAdapter;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsViewFactory;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrestoCardsActivity_MembersInjector
        implements MembersInjector<PrestoCardsActivity> {
    private final Provider<PrestoCardsViewFactory> viewModelFactoryProvider;
    private final Provider<PrestoCardsPagerAdapter> cardPagerAdapterProvider;
    private final Provider<AppSharePreferences> appSharePreferencesProvider;

    public PrestoCardsActivity_MembersInjector(Provider<PrestoCardsViewFactory> viewModelFactoryProvider,
            Provider<PrestoCardsPagerAdapter> cardPagerAdapterProvider,
            Provider<AppSharePreferences> appSharePreferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.cardPagerAdapterProvider = cardPagerAdapterProvider;
        this.appSharePreferencesProvider = appSharePreferencesProvider;
    }

    @Override
    public void injectMembers(PrestoCardsActivity instance) {
        // Fields are assigned in this order, so if a later provider throws, the earlier fields are
        // already set.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.cardPagerAdapter = cardPagerAdapterProvider.get();
        instance.appSharePreferences = appSharePreferencesProvider.get();
    }
}
