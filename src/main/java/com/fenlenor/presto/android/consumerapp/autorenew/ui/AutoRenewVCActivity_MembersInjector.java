/*
 * Dagger members injector for AutoRenewVCActivity that holds a single ViewModelFactory provider
 * and assigns one newly requested value on each injection. Unlike the AutoRenewActivity injector,
 * it runs no base-class injection.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoRenewVCActivity_MembersInjector implements MembersInjector<AutoRenewVCActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The provider is only stored here; nothing is requested until injectMembers runs.
     */
    public AutoRenewVCActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /** Sets the view model factory that the screen's onCreate reads. */
    @Override
    public void injectMembers(AutoRenewVCActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
