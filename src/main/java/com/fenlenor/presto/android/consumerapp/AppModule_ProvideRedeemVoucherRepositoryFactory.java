/*
 * Dagger Factory that builds a RedeemVoucherRepository from a voucher Retrofit, MTPThreadExecutors
 * and BaseApplication. The Retrofit source is typed as the concrete
 * NetworkLayerModule_ProvideVoucherAtsRetrofitFactory rather than a generic Provider. That ties
 * this repository to the Retrofit that factory produces, not to any other Retrofit binding. get()
 * resolves its four sources in field order and then constructs a new repository on every call.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideVoucherAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.repository.RedeemVoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRedeemVoucherRepositoryFactory implements Factory<RedeemVoucherRepository> {
  /**
   * Because this field has a concrete factory type, changing which Retrofit the voucher repository
   * uses means changing this type and the matching constructor parameter.
   */
  public final NetworkLayerModule_ProvideVoucherAtsRetrofitFactory voucherAtsRetrofitProvider;

  public final Provider<MTPThreadExecutors> executorsProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<AppSharePreferences> preferencesProvider;

  /**
   * The sources are only stored here. None of them is invoked until get() runs.
   */
  public AppModule_ProvideRedeemVoucherRepositoryFactory(
      NetworkLayerModule_ProvideVoucherAtsRetrofitFactory voucherAtsRetrofitProvider,
      Provider<MTPThreadExecutors> executorsProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<AppSharePreferences> preferencesProvider) {
    this.voucherAtsRetrofitProvider = voucherAtsRetrofitProvider;
    this.executorsProvider = executorsProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RedeemVoucherRepository get() {
    // The dependencies are resolved one at a time in this order. An exception from an earlier
    // source stops the later ones from running.
    Retrofit retrofit = voucherAtsRetrofitProvider.get();
    MTPThreadExecutors executors = executorsProvider.get();
    BaseApplication application = applicationProvider.get();
    // the preferences are resolved but not passed to the repository
    AppSharePreferences preferences = preferencesProvider.get();
    return new RedeemVoucherRepository(retrofit, executors, application);
  }
}
