/*
 * Dagger members injector for RevokeCardSuccessActivity. It holds a ViewModelFactory provider, and
 * on injectMembers it writes a value from that provider into the activity's public
 * viewModelFactory49 field, which onCreate uses to get its StrapiOnlyResultVM.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RevokeCardSuccessActivity_MembersInjector implements MembersInjector<RevokeCardSuccessActivity> {
    private final Provider<ViewModelFactory> viewModelFactory49Provider;

    public RevokeCardSuccessActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory49Provider) {
        this.viewModelFactory49Provider = viewModelFactory49Provider;
    }

    @Override
    public void injectMembers(RevokeCardSuccessActivity instance) {
        // The provider is asked on every injection, so any sharing of the factory depends on how
        // the provider is bound.
        instance.viewModelFactory49 = viewModelFactory49Provider.get();
    }
}
