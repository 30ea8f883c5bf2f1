/*
 * Keeps one ViewModelFactory provider and, on each injectMembers call, writes a value from it into
 * the given fragment's viewModelFactory field.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

/**
 * Dagger members injector for RaldaTecInitialStepFragment: fills its view model factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class RaldaTecInitialStepFragment_MembersInjector implements MembersInjector<RaldaTecInitialStepFragment> {
    /**
     * Set once in the constructor and never replaced, while get() runs once per injected fragment.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public RaldaTecInitialStepFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(RaldaTecInitialStepFragment instance) {
        // Field access requires viewModelFactory to be non-private and reachable from this
        // package.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
