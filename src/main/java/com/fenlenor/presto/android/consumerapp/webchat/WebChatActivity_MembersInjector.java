/*
 * Fills the activity's viewModelFactory field from a provider when Dagger calls injectMembers on
 * an instance. Each call asks the provider again, so whether activities share one ViewModelFactory
 * depends on how that provider is scoped, not on this class.
 */
package com.fenlenor.presto.android.consumerapp.webchat;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebChatActivity_MembersInjector implements MembersInjector<WebChatActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public WebChatActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(WebChatActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
