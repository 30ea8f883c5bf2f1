/*
 * Completes injection of MTPSignInActivity by running one injector per ancestor class and then
 * assigning three fields of its own. The caller wires in the two ancestor injectors and three
 * providers. injectMembers asks each provider once per call, so every activity instance receives
 * whatever the providers hand out at that moment.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInActivityVMFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills MTPSignInActivity's base-class members, then the two view model factories and the
 * analytics manager the screen declares.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPSignInActivity_MembersInjector implements MembersInjector<MTPSignInActivity> {
    private final MembersInjector<AppBaseActivity> appBaseActivityMembersInjector;
    private final MembersInjector<MTPBaseActivity> mtpBaseActivityMembersInjector;
    private final Provider<MTPSignInActivityVMFactory> signInViewModelFactoryProvider;
    private final Provider<ViewModelFactory> contactLessViewModelFactoryProvider;
    private final Provider<MTPAnalyticsManager> analyticsManagerProvider;

    public MTPSignInActivity_MembersInjector(MembersInjector<AppBaseActivity> appBaseActivityMembersInjector,
            MembersInjector<MTPBaseActivity> mtpBaseActivityMembersInjector,
            Provider<MTPSignInActivityVMFactory> signInViewModelFactoryProvider,
            Provider<ViewModelFactory> contactLessViewModelFactoryProvider,
            Provider<MTPAnalyticsManager> analyticsManagerProvider) {
        this.appBaseActivityMembersInjector = appBaseActivityMembersInjector;
        this.mtpBaseActivityMembersInjector = mtpBaseActivityMembersInjector;
        this.signInViewModelFactoryProvider = signInViewModelFactoryProvider;
        this.contactLessViewModelFactoryProvider = contactLessViewModelFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public void injectMembers(MTPSignInActivity instance) {
        // Ancestors are injected first, outermost class inward: AppBaseActivity, then
        // MTPBaseActivity. The activity's own fields are set only after every inherited field is
        // in place.
        appBaseActivityMembersInjector.injectMembers(instance);
        mtpBaseActivityMembersInjector.injectMembers(instance);
        // Direct assignment from this class means these fields must stay non-private on
        // MTPSignInActivity. Renaming them there requires changing these lines too.
        instance.signInViewModelFactory = signInViewModelFactoryProvider.get();
        instance.contactLessViewModelFactory = contactLessViewModelFactoryProvider.get();
        instance.analyticsManager = analyticsManagerProvider.get();
    }
}
