/*
 * Gives an AddCardSuccessFragment its view model factory. The provider stored at construction is
 * queried in injectMembers, and the result is written straight into the fragment's
 * viewModelFactory field.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddCardSuccessFragment_MembersInjector implements MembersInjector<AddCardSuccessFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public AddCardSuccessFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AddCardSuccessFragment instance) {
        // This is a direct field write, so the field must stay visible from this package; renaming
        // or privatising it breaks this injector.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
