/*
 * Injects a single dependency into SubmitInquiryActivity. It holds one provider and asks it for a
 * value each time the activity is injected.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the activity's @Inject viewModelFactory from its provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class SubmitInquiryActivity_MembersInjector implements MembersInjector<SubmitInquiryActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SubmitInquiryActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final void injectMembers(SubmitInquiryActivity instance) {
        // The provider is resolved here, not in the constructor, so calling injectMembers again
        // overwrites the field with whatever get() returns at that moment.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
