/*
 * Dagger members injector for TermsAndConditionsComposeActivity that takes one value from each of
 * three providers and writes it into the activity. The sign-in service and the anonymous token
 * manager go into fields declared on AppBaseActivity, the same ones SplashActivity_MembersInjector
 * fills. The splash view factory goes into a field of this activity. injectMembers runs the three
 * static setters in a fixed order.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsComposeActivity_MembersInjector implements MembersInjector<TermsAndConditionsComposeActivity> {
  private final Provider<SignInRequestService> signInRequestServiceProvider;

  private final Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider;

  private final Provider<SplashViewFactory> splashViewFactoryProvider;

  public TermsAndConditionsComposeActivity_MembersInjector(Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider,
      Provider<SplashViewFactory> splashViewFactoryProvider) {
    this.signInRequestServiceProvider = signInRequestServiceProvider;
    this.anonymousTokenManagerProvider = anonymousTokenManagerProvider;
    this.splashViewFactoryProvider = splashViewFactoryProvider;
  }

  /**
   * Static factory that only stores the providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<TermsAndConditionsComposeActivity> create(
      Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider,
      Provider<SplashViewFactory> splashViewFactoryProvider) {
    return new TermsAndConditionsComposeActivity_MembersInjector(signInRequestServiceProvider, anonymousTokenManagerProvider, splashViewFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsComposeActivity instance) {
    // Each provider's get runs once per injection, so a provider that creates new objects gives
    // the activity fresh ones each time it is injected.
    injectSignInRequestService(instance, signInRequestServiceProvider.get());
    injectAnonymousTokenManager(instance, anonymousTokenManagerProvider.get());
    injectSplashViewFactory(instance, splashViewFactoryProvider.get());
  }

  /**
   * Assigns the inherited AppBaseActivity field directly, with no check on the value passed.
   */
  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.signInRequestService")
  public static void injectSignInRequestService(TermsAndConditionsComposeActivity instance,
      SignInRequestService signInRequestService) {
    instance.signInRequestService = signInRequestService;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.anonymousTokenManager")
  public static void injectAnonymousTokenManager(TermsAndConditionsComposeActivity instance,
      AnonymousB2cTokenManager anonymousTokenManager) {
    instance.anonymousTokenManager = anonymousTokenManager;
  }

  /**
   * Fills this activity's field with the same SplashViewFactory type that SplashActivity receives.
   */
  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity.splashViewFactory")
  public static void injectSplashViewFactory(TermsAndConditionsComposeActivity instance,
      SplashViewFactory splashViewFactory) {
    instance.splashViewFactory = splashViewFactory;
  }
}
