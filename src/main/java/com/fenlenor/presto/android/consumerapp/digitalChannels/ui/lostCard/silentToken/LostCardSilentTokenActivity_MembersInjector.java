/*
 * Dagger members injector that sets the factory field of LostCardSilentTokenActivity to a
 * ViewModelFactory from the provider given at construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LostCardSilentTokenActivity_MembersInjector implements MembersInjector<LostCardSilentTokenActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LostCardSilentTokenActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /** Sets the view model factory that the screen's onCreate reads. */
    @Override
    public void injectMembers(LostCardSilentTokenActivity instance) {
        // Each call asks the provider again, so one injector can serve many activity instances.
        instance.factory = viewModelFactoryProvider.get();
    }
}
