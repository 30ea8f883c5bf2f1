/*
 * Fills the injectable fields of an AppBaseActivity for Dagger. It keeps six providers, one per
 * dependency. injectMembers asks each provider for a value in a fixed order and hands it to a
 * matching static helper, which writes the activity field. The helpers are public, so each can
 * also be called on its own, and the shared preferences helper writes the same object into two
 * fields.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppBaseActivity_MembersInjector implements MembersInjector<AppBaseActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a fresh or a shared
   * object depends on how its binding is scoped.
   */
  private final Provider<SignInRequestService> signInRequestServiceProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<AppSharePreferences> sharedPreferencesProvider;

  private final Provider<MTPThreadExecutors> threadExecutorsProvider;

  private final Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public AppBaseActivity_MembersInjector(Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<AppSharePreferences> sharedPreferencesProvider,
      Provider<MTPThreadExecutors> threadExecutorsProvider,
      Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.signInRequestServiceProvider = signInRequestServiceProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.threadExecutorsProvider = threadExecutorsProvider;
    this.anonymousTokenManagerProvider = anonymousTokenManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does exactly what calling the constructor with the same providers does.
   */
  public static MembersInjector<AppBaseActivity> create(
      Provider<SignInRequestService> signInRequestServiceProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<AppSharePreferences> sharedPreferencesProvider,
      Provider<MTPThreadExecutors> threadExecutorsProvider,
      Provider<AnonymousB2cTokenManager> anonymousTokenManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppBaseActivity_MembersInjector(signInRequestServiceProvider, baseApplicationProvider, sharedPreferencesProvider, threadExecutorsProvider, anonymousTokenManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are set in the order shown, so a provider that throws stops injection and leaves the
   * later fields unset; the activity should not read these fields before this call returns.
   */
  @Override
  public void injectMembers(AppBaseActivity instance) {
    injectSignInRequestService(instance, signInRequestServiceProvider.get());
    injectBaseApplication(instance, baseApplicationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectThreadExecutors(instance, threadExecutorsProvider.get());
    injectAnonymousTokenManager(instance, anonymousTokenManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes, and the assignment
   * needs that field to be visible from this package.
   */
  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.signInRequestService")
  public static void injectSignInRequestService(AppBaseActivity instance,
      SignInRequestService signInRequestService) {
    // Plain assignment with no check, so whatever the provider returned is stored as is.
    instance.signInRequestService = signInRequestService;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.baseApplication")
  public static void injectBaseApplication(AppBaseActivity instance,
      BaseApplication baseApplication) {
    instance.baseApplication = baseApplication;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.sharedPreferences")
  public static void injectSharedPreferences(AppBaseActivity instance,
      AppSharePreferences sharedPreferences) {
    // Both sharedPreferences and appSharedPreference receive the one object, so reads and writes
    // through either field reach the same preferences instance.
    instance.sharedPreferences = sharedPreferences;
    instance.appSharedPreference = sharedPreferences;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.threadExecutors")
  public static void injectThreadExecutors(AppBaseActivity instance,
      MTPThreadExecutors threadExecutors) {
    instance.threadExecutors = threadExecutors;
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.anonymousTokenManager")
  public static void injectAnonymousTokenManager(AppBaseActivity instance,
      AnonymousB2cTokenManager anonymousTokenManager) {
    instance.anonymousTokenManager = anonymousTokenManager;
  }

  /**
   * This field is written last when injectMembers runs, after all the others.
   */
  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity.viewModelFactory")
  public static void injectViewModelFactory(AppBaseActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
