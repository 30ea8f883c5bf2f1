package com.fenlenor.presto.android.consumerapp.submitInquiryForm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * This injector leaves the SubmitInquiryActivity instance untouched.
 */
@DaggerGenerated
@QualifierMetadata
public final class SubmitInquiryActivity_MembersInjector implements MembersInjector<SubmitInquiryActivity> {
    @Override
    public final void injectMembers(SubmitInquiryActivity instance) {
    }
}
