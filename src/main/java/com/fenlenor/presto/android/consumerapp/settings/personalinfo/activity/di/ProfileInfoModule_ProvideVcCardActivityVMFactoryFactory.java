/*
 * Dagger factory that builds a LoginSecurityViewModelFactory from three providers: preferences,
 * application and event bus. Every get call asks each provider once and returns a new instance;
 * this class caches nothing. The constructor arguments must come in the order preferences,
 * application, bus, because each provider's result is cast to the matching type in get.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginSecurityViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileInfoModule_ProvideVcCardActivityVMFactoryFactory
  implements Factory<LoginSecurityViewModelFactory>
{
  /**
   * These are raw Providers, so the stored types are checked only by the casts in get.
   */
  public final Provider preferencesProvider;
  public final Provider applicationProvider;
  public final Provider busProvider;
  
  public ProfileInfoModule_ProvideVcCardActivityVMFactoryFactory(Provider paramProvider, Provider paramProvider1, Provider paramProvider2)
  {
    this.preferencesProvider = paramProvider;
    this.applicationProvider = paramProvider1;
    this.busProvider = paramProvider2;
  }
  
  @Override
  public final LoginSecurityViewModelFactory get() {
    // If a provider returns an object of a different type, the cast throws ClassCastException
    // before anything is built.
    AppSharePreferences preferences = (AppSharePreferences)this.preferencesProvider.get();
    BaseApplication application = (BaseApplication)this.applicationProvider.get();
    MTPRxEventBus bus = (MTPRxEventBus)this.busProvider.get();
    return new LoginSecurityViewModelFactory(preferences, application, bus);
  }
}
