/*
 * Dagger builds this injector with a provider of the view model factory. injectMembers writes the
 * provider's current value into UnlinkCardSuccessActivity's public viewModelFactory field.
 * onCreate then uses that field to build the dynamic-content view model.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that UnlinkCardSuccessActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnlinkCardSuccessActivity_MembersInjector implements MembersInjector<UnlinkCardSuccessActivity> {
    /**
     * get() is called once per injected activity.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnlinkCardSuccessActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnlinkCardSuccessActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
