/*
 * Dagger members injector for the payment results activity. It holds one injector for the MTP base
 * activity and providers for the two factories. injectMembers runs the base injector first, then
 * assigns the activity's own fields.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsVMFactory;

@DaggerGenerated
@QualifierMetadata
public final class MTPPaymentResultsActivity_MembersInjector implements MembersInjector<MTPPaymentResultsActivity> {
    /**
     * Fills the fields declared on MTPBaseActivity, so this class only has to assign vmFactory and
     * viewModelFactory itself.
     */
    private final MembersInjector<MTPBaseActivity> mtpBaseActivityMembersInjector;
    private final Provider<MTPPaymentResultsVMFactory> vmFactoryProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MTPPaymentResultsActivity_MembersInjector(MembersInjector<MTPBaseActivity> mtpBaseActivityMembersInjector,
            Provider<MTPPaymentResultsVMFactory> vmFactoryProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.mtpBaseActivityMembersInjector = mtpBaseActivityMembersInjector;
        this.vmFactoryProvider = vmFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Fills the MTP base fields, then vmFactory and viewModelFactory, which onCreate reads.
     */
    @Override
    public void injectMembers(MTPPaymentResultsActivity instance) {
        mtpBaseActivityMembersInjector.injectMembers(instance);
        // Each call takes new values from the providers; whether those values are shared depends
        // on how the providers are bound.
        instance.vmFactory = vmFactoryProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

}
