/*
 * Dagger members injector for RevokeCardFailureActivity. It holds a ViewModelFactory provider, and
 * on injectMembers it writes a value from that provider into the activity's public
 * viewModelFactory48 field, which onCreate then uses to build its view models.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RevokeCardFailureActivity_MembersInjector implements MembersInjector<RevokeCardFailureActivity> {
    private final Provider<ViewModelFactory> viewModelFactory48Provider;

    public RevokeCardFailureActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory48Provider) {
        this.viewModelFactory48Provider = viewModelFactory48Provider;
    }

    @Override
    public void injectMembers(RevokeCardFailureActivity instance) {
        // The provider is asked on every injection, so any sharing of the factory depends on how
        // the provider is bound.
        instance.viewModelFactory48 = viewModelFactory48Provider.get();
    }
}
