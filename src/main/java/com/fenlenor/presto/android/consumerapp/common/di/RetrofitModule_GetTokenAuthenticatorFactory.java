/*
 * Dagger factory that assembles an MTPTokenAuthenticator from three provided parts: the
 * BaseApplication, an MTPRxEventBus and an MTPAuthAPIInterface, the type
 * RetrofitModule_GetSTSAUTHRetrofitFactory produces. Every get() first resolves all three
 * providers and then constructs a new authenticator. Each call therefore gets its own instance,
 * built over whatever objects the providers return.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAuthAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPTokenAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_GetTokenAuthenticatorFactory implements Factory<MTPTokenAuthenticator> {
  public final RetrofitModule module;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<MTPRxEventBus> busProvider;

  public final Provider<MTPAuthAPIInterface> authApiProvider;

  public RetrofitModule_GetTokenAuthenticatorFactory(RetrofitModule module,
      Provider<BaseApplication> applicationProvider, Provider<MTPRxEventBus> busProvider,
      Provider<MTPAuthAPIInterface> authApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public MTPTokenAuthenticator get() {
    BaseApplication application = applicationProvider.get();
    MTPRxEventBus bus = busProvider.get();
    MTPAuthAPIInterface authApi = authApiProvider.get();
    // The constructor takes the arguments as application, auth API, bus, which is not the order
    // the providers are read above; keep this order when editing the call.
    return new MTPTokenAuthenticator(application, authApi, bus);
  }
}
