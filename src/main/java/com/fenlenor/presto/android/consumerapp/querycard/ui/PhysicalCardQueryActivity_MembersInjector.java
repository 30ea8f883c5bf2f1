/*
 * Dagger builds this with one provider per injected field. Each injectMembers call takes a value
 * from both providers and writes them straight into the activity, so the activity has neither
 * value until this has run.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter;
import dagger.internal.Provider;

/**
 * Fills the view model factory and the passes adapter that PhysicalCardQueryActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class PhysicalCardQueryActivity_MembersInjector implements MembersInjector<PhysicalCardQueryActivity> {
    private final Provider<ViewModelFactory> viewModelFactory41Provider;
    private final Provider<TransitPassForVirtualCardAdapter> transitPassAdapterProvider;

    public PhysicalCardQueryActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory41Provider,
            Provider<TransitPassForVirtualCardAdapter> transitPassAdapterProvider) {
        this.viewModelFactory41Provider = viewModelFactory41Provider;
        this.transitPassAdapterProvider = transitPassAdapterProvider;
    }

    @Override
    public void injectMembers(PhysicalCardQueryActivity instance) {
        // A direct field write rather than a setter, so both target fields have to be visible to
        // this class.
        instance.viewModelFactory41 = viewModelFactory41Provider.get();
        instance.transitPassAdapter = transitPassAdapterProvider.get();
    }
}
