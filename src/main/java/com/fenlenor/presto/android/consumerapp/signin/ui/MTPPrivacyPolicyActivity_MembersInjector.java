/*
 * Copies the three dependencies that MTPPrivacyPolicyActivity marks with @Inject from Dagger
 * providers into a given instance. The constructor stores one provider per field, and
 * injectMembers calls get on each at injection time, so whether an object is new or shared depends
 * on how each provider is bound.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MTPPrivacyPolicyActivity_MembersInjector implements MembersInjector<MTPPrivacyPolicyActivity> {
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<SignInRequestService> signInRequestServiceProvider;
  private final Provider<SplashViewFactory> viewModelFactoryProvider;

  public MTPPrivacyPolicyActivity_MembersInjector(Provider<RequestQueue> requestQueueProvider,
      Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<SplashViewFactory> viewModelFactoryProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.signInRequestServiceProvider = signInRequestServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Fills the injected fields that MTPPrivacyPolicyActivity declares itself.
  @Override
  public void injectMembers(MTPPrivacyPolicyActivity instance) {
    // These assignments must happen before onCreate builds the view model from viewModelFactory
    // and before loadPolicyContent uses the request queue and service.
    instance.requestQueue = requestQueueProvider.get();
    instance.signInRequestService = signInRequestServiceProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
