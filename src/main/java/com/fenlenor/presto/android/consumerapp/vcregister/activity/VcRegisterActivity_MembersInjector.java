/*
 * Dagger-generated injector that copies a ViewModelFactory from its provider into
 * VcRegisterActivity.viewModelFactory7.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class VcRegisterActivity_MembersInjector implements MembersInjector<VcRegisterActivity> {
    private final Provider<ViewModelFactory> factoryProvider;

    public VcRegisterActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

      @Override
    public void injectMembers(VcRegisterActivity instance) {
        // The provider is asked again on each call; whether the factory is shared depends on the
        // provider's scope.
        instance.viewModelFactory7 = factoryProvider.get();
    }
}
