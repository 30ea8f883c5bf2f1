package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity;
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.di.SubmitInquiryComponent;

/**
 * The SubmitInquiry subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createSubmitInquiryComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class SubmitInquiryComponentImpl implements SubmitInquiryComponent {

    final SystemComponentImpl systemComponent;

    SubmitInquiryComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(SubmitInquiryActivity submitInquiryActivity) {
        new SubmitInquiryActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(submitInquiryActivity);
    }
}
