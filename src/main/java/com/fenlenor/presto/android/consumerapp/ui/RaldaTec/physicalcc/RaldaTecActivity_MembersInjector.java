/*
 * Injects a ViewModelFactory into a RaldaTecActivity. The constructor keeps a provider, and each
 * injectMembers call takes one value from it and hands it to the activity's setFactory method.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

/**
 * Dagger members injector for RaldaTecActivity; no qualifiers are listed.
 */
@QualifierMetadata
@DaggerGenerated
public final class RaldaTecActivity_MembersInjector implements MembersInjector<RaldaTecActivity> {
    private final Provider<ViewModelFactory> factoryProvider;

    public RaldaTecActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

      @Override
    public void injectMembers(RaldaTecActivity instance) {
        // get() runs on every injection, so whether activities share one factory depends on how
        // the provider is bound.
        instance.setFactory(factoryProvider.get());
    }
}
