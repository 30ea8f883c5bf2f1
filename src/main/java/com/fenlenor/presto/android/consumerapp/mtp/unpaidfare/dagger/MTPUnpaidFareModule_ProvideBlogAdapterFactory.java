/*
 * Dagger factory that builds the unpaid-fare list adapter from three providers. Each get() creates
 * a new adapter around a new empty list, so two calls give two adapters with separate lists. Items
 * can reach an adapter only by filling that list later.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTPUnpaidFareModule_ProvideBlogAdapterFactory implements Factory<MTPUnpaidFareListAdapter> {
    public final Provider<BaseApplication> applicationProvider;

    public final Provider<MTPAnalyticsManager> analyticsManagerProvider;

    public final Provider<AppSharePreferences> sharedPreferencesProvider;

    public MTPUnpaidFareModule_ProvideBlogAdapterFactory(MTPUnpaidFareModule module,
        Provider<BaseApplication> applicationProvider,
        Provider<MTPAnalyticsManager> analyticsManagerProvider,
        Provider<AppSharePreferences> sharedPreferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.analyticsManagerProvider=analyticsManagerProvider;
        this.sharedPreferencesProvider=sharedPreferencesProvider;
    }

    @Override
    public MTPUnpaidFareListAdapter get() {
        // Each provider is read on every call, so an unscoped dependency may be a different
        // instance for each adapter built.
        BaseApplication application = applicationProvider.get();
        MTPAnalyticsManager analyticsManager = analyticsManagerProvider.get();
        AppSharePreferences sharedPreferences = sharedPreferencesProvider.get();
        return new MTPUnpaidFareListAdapter(new ArrayList<>(),application, analyticsManager,sharedPreferences);
    }
}
