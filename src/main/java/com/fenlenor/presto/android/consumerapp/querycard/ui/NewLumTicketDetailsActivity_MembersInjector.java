/*
 * Fills the activity's viewModelFactory field from the provider held here, so the field is set
 * only once injectMembers runs on that instance.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewLumTicketDetailsActivity_MembersInjector implements MembersInjector<NewLumTicketDetailsActivity> {
    /**
     * Queried on every injection, so each call gets whatever factory the provider supplies.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public NewLumTicketDetailsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /** Sets the view model factory that the screen's onCreate reads. */
    @Override
    public void injectMembers(NewLumTicketDetailsActivity instance) {
        // Direct field assignment needs the field to be visible from this package.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
