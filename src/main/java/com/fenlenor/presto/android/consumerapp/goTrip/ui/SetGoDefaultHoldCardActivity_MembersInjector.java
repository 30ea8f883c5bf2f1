/*
 * Dagger-generated injector that holds a provider of ViewModelFactory. For each activity passed to
 * injectMembers, it stores the result of provider.get in the activity's viewModelFactory27 field,
 * which must be non-null when onCreate builds the view model.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata()
public final class SetGoDefaultHoldCardActivity_MembersInjector implements MembersInjector<SetGoDefaultHoldCardActivity> {
    /**
     * Supplied when the injector is built and queried once for each injectMembers call.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SetGoDefaultHoldCardActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /** Sets the view model factory that the screen's onCreate reads. */
    @Override
    public void injectMembers(SetGoDefaultHoldCardActivity instance) {
        instance.viewModelFactory27 = viewModelFactoryProvider.get();
    }
}
