/*
 * Fills a WidgetWorker's four injected fields from providers, so its services are ready before
 * doWork uses them. The providers are kept from construction and read each time injectMembers
 * runs.
 */
package com.fenlenor.presto.android.consumerapp.widget;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
public final class WidgetWorker_MembersInjector implements MembersInjector<WidgetWorker> {

  // There is one provider per @Inject field of WidgetWorker, in the same order as the constructor
  // arguments.
  private final Provider<AppSharePreferences> preferencesProvider;
  private final Provider<SignInRequestService> signInServiceProvider;
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<VirtualCardDataSource> dataSourceProvider;

  public WidgetWorker_MembersInjector(
      Provider<AppSharePreferences> preferencesProvider,
      Provider<SignInRequestService> signInServiceProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<VirtualCardDataSource> dataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.signInServiceProvider = signInServiceProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(WidgetWorker instance) {
    // Each get() call supplies whatever instance its provider returns, and the worker keeps it in
    // its public field.
    instance.preferences = preferencesProvider.get();
    instance.signInService = signInServiceProvider.get();
    instance.requestQueue = requestQueueProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }
}
