/*
 * Dagger factory whose type parameter binds it to SubmitInquiryViewModel. A component holds it as
 * a Factory and calls get() when it needs an instance.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubmitInquiryViewModel_Factory implements Factory<SubmitInquiryViewModel> {
    @Override
    public final SubmitInquiryViewModel get() {
        throw null;
    }
}
