/*
 * Dagger builds this injector with a provider of the view model factory. injectMembers writes the
 * provider's current value into the failure activity's public viewModelFactory field. The
 * activity's onCreate needs that value before it creates UnlinkVM.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that UnlinkCardFailureActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnlinkCardFailureActivity_MembersInjector implements MembersInjector<UnlinkCardFailureActivity> {
    /**
     * Queried again on every injection, so one injector can serve many activity instances.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UnlinkCardFailureActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UnlinkCardFailureActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
