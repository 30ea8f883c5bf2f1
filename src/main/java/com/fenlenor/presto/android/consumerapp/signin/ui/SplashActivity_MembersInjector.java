/*
 * Dagger members injector for SplashActivity that takes one value from each of four providers and
 * assigns each to a field of the activity. injectMembers calls the four static setters in a fixed
 * order, and the setters can also be called one at a time. The field signatures show that the
 * sign-in service and the anonymous token manager fields are declared on AppBaseActivity. The
 * virtual card data source and view factory fields belong to SplashActivity.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The providers are final and set only by the constructor, so an injector always draws from the
   * same four sources.
   */
  private final Provider<SignInRequestService> signInRequestServiceProvider;

  private final Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider;

  private final Provider<VirtualCardDataSource> virtualCardDataSourceProvider;

  private final Provider<SplashViewFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider,
      Provider<VirtualCardDataSource> virtualCardDataSourceProvider,
      Provider<SplashViewFactory> viewModelFactoryProvider) {
    this.signInRequestServiceProvider = signInRequestServiceProvider;
    this.anonymousTokenManagerProvider = anonymousTokenManagerProvider;
    this.virtualCardDataSourceProvider = virtualCardDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor; it keeps the four providers without
   * calling any of them.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider,
      Provider<VirtualCardDataSource> virtualCardDataSourceProvider,
      Provider<SplashViewFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(signInRequestServiceProvider, anonymousTokenManagerProvider, virtualCardDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is asked once per call, in the same order as the setters below, so if one get
    // throws, the fields after it are not set.
    injectSignInRequestService(instance, signInRequestServiceProvider.get());
    injectAnonymousTokenManager(instance, anonymousTokenManagerProvider.get());
    injectVirtualCardDataSource(instance, virtualCardDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the inherited AppBaseActivity field directly and assigns whatever value is passed, null
   * included.
   */
  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.signInRequestService")
  public static void injectSignInRequestService(SplashActivity instance,
      SignInRequestService signInRequestService) {
    instance.signInRequestService = signInRequestService;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.anonymousTokenManager")
  public static void injectAnonymousTokenManager(SplashActivity instance,
      AnonymousB2cTokenManager anonymousTokenManager) {
    instance.anonymousTokenManager = anonymousTokenManager;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity.virtualCardDataSource")
  public static void injectVirtualCardDataSource(SplashActivity instance,
      VirtualCardDataSource virtualCardDataSource) {
    instance.virtualCardDataSource = virtualCardDataSource;
  }

  /**
   * The method is named for a view model factory but fills the splashViewFactory field.
   */
  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity.splashViewFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      SplashViewFactory viewModelFactory) {
    instance.splashViewFactory = viewModelFactory;
  }
}
