/*
 * Sets the view model factory of a SetGoDefaultSuccessActivity, calling its provider's get once
 * per injectMembers. The activity passes that factory to ViewModelProvider in onCreate, so
 * injection must run before onCreate reaches that line.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected field that SetGoDefaultSuccessActivity declares itself: the factory of its view model.
 */
@DaggerGenerated
@QualifierMetadata
public final class SetGoDefaultSuccessActivity_MembersInjector implements MembersInjector<SetGoDefaultSuccessActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SetGoDefaultSuccessActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SetGoDefaultSuccessActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
